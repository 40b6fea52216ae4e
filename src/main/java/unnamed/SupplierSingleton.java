/*
 * Exposes one shared MapLiteAction instance; the final class adds nothing.
 */
package unnamed;

public final class SupplierSingleton implements MapLiteAction {
    public static final SupplierSingleton INSTANCE = new SupplierSingleton();
}
