/*
 * Bundles a PrimarySource and a SecondarySource into one DataSource2; both are final fields fixed
 * by the constructor.
 */
package unnamed;

public final class CombinedSource implements DataSource2 {
    public final PrimarySource primary;

    public final SecondarySource secondary;

    public CombinedSource(PrimarySource primarySource, SecondarySource secondarySource) {
        this.primary = primarySource;
        this.secondary = secondarySource;
    }
}
