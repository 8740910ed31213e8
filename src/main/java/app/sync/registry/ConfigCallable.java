package app.sync.registry;

import java.util.concurrent.Callable;

// The SDK instance id of a client configuration, read in the background.
public final class ConfigCallable implements Callable<String> {
    private final common.ClientConfig config;
    public final int kind;

    public ConfigCallable(common.ClientConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public String call() {
        return config.getInstanceId();
    }
}
