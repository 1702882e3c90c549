package androidx.databinding;

/**
 * The mapper DataBindingUtil creates (`new DataBinderMapperImpl()`); the data binding compiler
 * normally generates it, the runtime library does not ship it. It merges the app module's mapper
 * and the framework module's mapper; each one's collectDependencies() brings in the library
 * mappers. The two are named, not referenced, so this class stands on its own: MergedDataBinderMapper
 * loads a named mapper the first time a layout or tag is not found in the ones already loaded.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.lantarix.app.news.DataBinderMapperImpl");
        addMapper("com.midenia.framework.DataBinderMapperImpl");
    }
}
