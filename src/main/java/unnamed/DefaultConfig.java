package unnamed;

/**
 * Configuration seeded with ConfigDefaults.defaults().
 */
public final class DefaultConfig extends BaseConfig {
    public DefaultConfig() {
        super(ConfigDefaults.defaults());
    }
}
