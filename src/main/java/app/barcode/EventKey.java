package app.barcode;

import java.util.Objects;

// The logging options of an uploader: the log name and the payload format (0 JSON, else proto).
// Compared by value, as it keys FirelogEventFactory's cache.
public final class EventKey {
    public final String name;
    public final int format;

    public EventKey(String name, int format) {
        this.name = name;
        this.format = format;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventKey && ((EventKey) o).name.equals(name) && ((EventKey) o).format == format;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, format);
    }
}
