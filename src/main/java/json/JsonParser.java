package json;

import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The type argument carries the full generic type at runtime. For lists, pass the whole list type,
 * as in the examples, not the element type.
 */
public interface JsonParser {
    /**
     * 将json解析成对应的数据实体类，如：
     * <p><code>
     * Type type = new TypeToken&lt;T>() {}.getType();
     * T object = fromJson("{}", type);
     * </code></p>
     *
     * @param json 带解析的JSON字符串
     * @param type T类型
     * @param <T> 解析后的数据实体类
     * @return 解析后的数据实体类
     */
    <T> T fromJson(String json, @NonNull Type type);

    /**
     * 将json解析成对应的数据实体类，如：
     * <p><code>
     * Type type = new TypeToken&lt;ArrayList&lt;T>>() {}.getType();
     * List&lt;T> list = fromJsonList("[]", type);
     * </code></p>
     * <p>一般不建议使用这个接口</p>
     *
     * @param json 带解析的JSON字符串
     * @param type T类型
     * @param <T> 解析后的数据实体类
     * @return 解析后的数据实体类
     */
    <T> List<T> fromJsonList(String json, @NonNull Type type);
}
