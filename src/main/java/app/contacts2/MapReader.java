package app.contacts2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Reads a nested map (null when absent) or a list of maps (empty when absent) through a reader function. */
public final class MapReader {
    private MapReader() {
    }

    public static Object readObject(Map map, String key, Function1 reader) {
        Object value = map.get(key);
        return value != null ? reader.invoke(value) : null;
    }

    public static List readList(Map map, String key, Function1 reader) {
        ArrayList out = new ArrayList();
        Object value = map.get(key);
        if (value != null) {
            for (Object item : (List) value) {
                out.add(reader.invoke(item));
            }
        }
        return out;
    }
}
