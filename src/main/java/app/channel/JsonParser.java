package app.channel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON text to entities (Gson; a JSON key fills the field of the same name). The several names
 * the callers use do the same two things: one object, or a list of objects. Text that is not
 * valid JSON for the type throws Gson's JsonSyntaxException; null or empty text gives null.
 */
public class JsonParser {
    private static final Gson GSON = new Gson();

    public <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public <T> List<T> parseList(String json, Class<T> clazz) {
        return fromJsonList(json, clazz);
    }
}
