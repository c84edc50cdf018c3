package m.g.e.f0;

import java.util.concurrent.Callable;

/** Part of the Remote Config stand-in, under a shortened name: applies the settings to the config. */
public final class f implements Callable<Void> {
    public final g remoteConfig;
    public final l settings;

    public f(g remoteConfig, l settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettingsAsync(settings.minimumFetchIntervalInSeconds);
        return null;
    }
}
