package model;

import java.util.Map;

/** Where a row is stored: the provider's Data row id, when the row was read from the provider. */
public final class DataReference {
    public final String dataId;

    public DataReference(String dataId) {
        this.dataId = dataId;
    }

    public static DataReference fromMap(Map map) {
        return map == null ? null : new DataReference((String) map.get("dataId"));
    }

    /** A text entry that is never null: empty when absent. */
    static String text(Map map, String key) {
        Object value = map.get(key);
        return value != null ? (String) value : "";
    }

    public static String idOf(DataReference reference) {
        return reference != null ? reference.dataId : null;
    }
}
