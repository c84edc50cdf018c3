package m.h.a;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/** Shortened name of ThreeTenABP's assets initializer: registers the time-zone rules read from the app's assets. */
public final class b extends ZoneRulesInitializer {
    private final Context context;
    private final String assetPath;

    public b(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    protected void initializeProviders() {
        try (InputStream in = context.getAssets().open(assetPath)) {
            ZoneRulesProvider.registerProvider(new TzdbZoneRulesProvider(in));
        } catch (IOException e) {
            throw new IllegalStateException(assetPath + " missing from assets", e);
        }
    }
}
