/*
 * Interface extending ConfigSource that adds no methods of its own.
 */
package unnamed;

public abstract interface ConfigProvider
        extends ConfigSource
{
}
