package unnamed;

/**
 * A configuration seeded with the app configuration's defaults.
 */
public abstract class BaseConfig {
    public final ConfigDefaults defaults;

    protected BaseConfig(ConfigDefaults defaults) {
        this.defaults = defaults;
    }
}
