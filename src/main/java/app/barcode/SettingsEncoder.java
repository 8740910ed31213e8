package app.barcode;

// Settings has no fields, so its message is written empty.
public final class SettingsEncoder implements k8.d_2 {
    public static final SettingsEncoder INSTANCE = new SettingsEncoder();

    @Override
    public void a(Object value, Object context) {
    }
}
