package app.sync.registry;

import java.util.concurrent.Callable;

// The SDK instance id of a client configuration, read in the background.
public class ConfigCallable implements Callable<String> {
    private final common.ClientConfig config;

    public ConfigCallable(common.ClientConfig config, int kind) {
        this.config = config;
    }

    @Override
    public String call() {
        return config.getInstanceId();
    }
}
