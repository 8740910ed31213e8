package types;

import java.util.Map;

import kotlin.Pair;

/** A row's kind (value, a name such as "mobile") and its custom label, as the Flutter side sends them. */
public final class DataType {
    public final Object value;
    public final String label;

    public DataType(Object value, String label) {
        this.value = value;
        this.label = label;
    }

    public static DataType fromMap(Map map) {
        return new DataType(map.get("type"), (String) map.get("label"));
    }

    /**
     * The Android type code of a kind named in names (code = index + first), or the custom code with the
     * label for any other kind; the label is never null.
     */
    static Pair toColumns(String[] names, int first, int custom, Object value, String label) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(String.valueOf(value))) {
                return new Pair(i + first, label != null ? label : "");
            }
        }
        return new Pair(custom, label != null ? label : "");
    }

    /** The kind name of a stored type code, "custom" for codes outside names. */
    public static String nameOf(String[] names, int first, int code) {
        int i = code - first;
        return i >= 0 && i < names.length ? names[i] : "custom";
    }
}
