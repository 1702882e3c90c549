/*
 * Implements JsonParser on Gson. fromJson returns null for null or empty text and for any
 * exception Gson throws. The deprecated fromJsonList just forwards to fromJson, so its type
 * argument must describe the whole list.
 */
package json;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class GsonJsonParser implements JsonParser {

    @Nullable
    @Override
    public <T> T fromJson(String json, @NonNull Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = createGson();
        T result = null;
        try {
            result = gson.fromJson(json, type);
        } catch (Exception ignored) {
        }
        return result;
    }

    @Deprecated
    @Nullable
    @Override
    public <T> List<T> fromJsonList(String json, @NonNull Type type) {
        return fromJson(json, type);
    }

    public final Gson createGson() {
        return new Gson();
    }
}
