/*
 * Registers the app module's and the framework module's binding mappers by package name, so every
 * layout DataBindingUtil inflates or binds is resolved through one merged mapper.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (`new DataBinderMapperImpl()`); the data binding compiler
 * normally generates it, the runtime library does not ship it. It merges the app module's mapper
 * and the framework module's mapper; each one's collectDependencies() brings in the library
 * mappers. The modules are named by package, not referenced, so this class stands on its own:
 * MergedDataBinderMapper loads `<package>.DataBinderMapperImpl` the first time a layout or tag is
 * not found in the mappers already loaded.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper("com.lantarix.app.news");
        addMapper("com.midenia.framework");
    }
}
