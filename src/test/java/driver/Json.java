/*
 * Converts between JSON text and the values the message codecs carry. read parses with Gson and
 * walks the tree in toValue; write builds a Gson tree in toElement and prints it compactly. Arrays
 * map to lists, objects map to insertion-ordered maps, and single-key objects stand for byte
 * arrays and enum constants. A byte array or a ComputeUnit constant comes back unchanged after
 * write then read. Other enums and FlutterError come back as maps, and a Long that fits in 32 bits
 * comes back as an Integer.
 */
package driver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import va.StandardMethodCodec;

/** JSON text to and from the values the message codecs carry; byte arrays are {"bytes":"<base64>"}. */
public final class Json {
    private Json() {
    }

    public static Object read(String text) {
        return toValue(JsonParser.parseString(text));
    }

    private static Object toValue(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonObject()) {
            JsonObject object = element.getAsJsonObject();
            // Only an object whose single key is "bytes" is decoded, so an object that has "bytes"
            // and any other key stays a map. A value that is not standard Base64 makes decode
            // throw IllegalArgumentException.
            if (object.size() == 1 && object.has("bytes")) {
                return Base64.getDecoder().decode(object.get("bytes").getAsString());
            }
            if (object.size() == 1 && object.has("ComputeUnit")) {
                // Enum.valueOf throws IllegalArgumentException for a name that is not a
                // ComputeUnit constant.
                return app.session.ComputeUnit.valueOf(object.get("ComputeUnit").getAsString());
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isString()) {
            return primitive.getAsString();
        }
        BigDecimal number = primitive.getAsBigDecimal();
        // A fraction, a decimal point or a lowercase exponent gives a double, so 2.0 and 1e3 are
        // doubles. 1E3 has scale -3 and no lowercase e, so it falls through and becomes the
        // Integer 1000.
        if (number.scale() > 0 || primitive.getAsString().contains(".") || primitive.getAsString().contains("e")) {
            return number.doubleValue();
        }
        // longValueExact throws ArithmeticException beyond the long range, while 2147483648 stays
        // a Long.
        long value = number.longValueExact();
        // Casting both branches to Object stops the conditional from promoting the int to long,
        // which would box 5 as a Long.
        return value == (int) value ? (Object) (int) value : (Object) value;
    }

    public static String write(Object value) {
        return toElement(value).toString();
    }

    private static JsonElement toElement(Object value) {
        if (value == null) {
            return com.google.gson.JsonNull.INSTANCE;
        }
        if (value instanceof StandardMethodCodec.FlutterError) {
            StandardMethodCodec.FlutterError error = (StandardMethodCodec.FlutterError) value;
            JsonObject object = new JsonObject();
            object.addProperty("errorCode", error.code);
            object.addProperty("errorMessage", error.message);
            object.add("errorDetails", toElement(error.details));
            return object;
        }
        if (value instanceof byte[]) {
            JsonObject object = new JsonObject();
            object.addProperty("bytes", Base64.getEncoder().encodeToString((byte[]) value));
            return object;
        }
        if (value instanceof List) {
            JsonArray array = new JsonArray();
            for (Object item : (List<?>) value) {
                array.add(toElement(item));
            }
            return array;
        }
        if (value instanceof Map) {
            JsonObject object = new JsonObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys pass through String.valueOf, so the keys 1 and "1" land on one JSON key and
                // the later entry wins.
                object.add(String.valueOf(entry.getKey()), toElement(entry.getValue()));
            }
            return object;
        }
        if (value instanceof Enum) {
            JsonObject object = new JsonObject();
            // An enum is written as {SimpleClassName: constantName}, but read turns this back into
            // an enum only for ComputeUnit.
            object.addProperty(value.getClass().getSimpleName(), ((Enum<?>) value).name());
            return object;
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        return new JsonPrimitive(value.toString());
    }
}
