/*
 * Shared configuration built by passing ConfigDefaults.defaults() to the BaseConfig constructor.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {
    public static final DefaultConfig instance = new DefaultConfig();

    public DefaultConfig() {
        super(ConfigDefaults.defaults());
    }
}
