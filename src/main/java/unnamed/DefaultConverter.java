/*
 * Exposes one shared DefaultConverter instance, created when the class loads.
 */
package unnamed;

public final class DefaultConverter implements StatelessConverter {
    public static final DefaultConverter instance = new DefaultConverter();
}
