package internal;

import java.util.concurrent.Callable;

// The SDK instance id of a client configuration, read in the background.
public final class OptionsCallable implements Callable<String> {
    private final common.PrefsManager config;
    public final int kind;

    public OptionsCallable(common.PrefsManager config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public String call() {
        return config.getInstanceId();
    }
}
