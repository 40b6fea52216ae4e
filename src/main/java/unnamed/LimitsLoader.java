/*
 * Builds an InitializerLoader around a ConfiguredInitializer when a config is supplied, and around
 * a BackgroundInitializer when only a context is given.
 */
package unnamed;

import android.content.Context;

public final class LimitsLoader extends InitializerLoader {
    public LimitsLoader(Context context, InitializerConfig config) {
        super(new ConfiguredInitializer(context, config));
    }

    public LimitsLoader(Context context) {
        super(new BackgroundInitializer(context));
        // Only this constructor sets mode to 1; the other leaves mode as the parent sets it.
        this.mode = 1;
    }

    public static final BundleSource DEFAULT_POOL = new BundleSource(2);

}
