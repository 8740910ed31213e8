package internal;

import app.contacts2.BarcodeLogger;
import java.util.concurrent.Callable;

// The version of a BarcodeLogger's model library, looked up in the background.
public final class LoggerCallable implements Callable<String> {
    private final BarcodeLogger logger;

    public LoggerCallable(BarcodeLogger logger, int kind) {
        this.logger = logger;
    }

    @Override
    public String call() {
        return versions.VersionRegistry.INSTANCE.getVersion(logger.modelName);
    }
}
