package internal;

// BarcodeLogger's instance-id task; see ConfigCallable.
public final class OptionsCallable extends app.sync.registry.ConfigCallable {
    public OptionsCallable(common.PrefsManager config, int kind) {
        super(config, kind);
    }
}
