/*
 * Defines three distinct shared instances of one class that has no fields of its own.
 */
package unnamed;

public final class VariantOption extends BaseAction4 {
   public static final VariantOption PRIMARY = new VariantOption();
   public static final VariantOption SECONDARY = new VariantOption();
   public static final VariantOption TERTIARY = new VariantOption();
}
