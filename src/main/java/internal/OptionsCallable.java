package internal;

// BarcodeLogger's instance-id task; see ConfigCallable.
public final class OptionsCallable extends app.sync.registry.ConfigCallable {
    public OptionsCallable(common.ClientConfig config, int kind) {
        super(config, kind);
    }
}
