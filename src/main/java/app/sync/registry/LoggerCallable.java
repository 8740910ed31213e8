package app.sync.registry;

import app.barcode.ScanLogger;
import java.util.concurrent.Callable;

// The version of a ScanLogger's module, looked up in the background.
public final class LoggerCallable implements Callable<String> {
    private final ScanLogger logger;

    public LoggerCallable(ScanLogger logger, int kind) {
        this.logger = logger;
    }

    @Override
    public String call() {
        return versions.VersionRegistry.INSTANCE.getVersion(logger.moduleName);
    }
}
