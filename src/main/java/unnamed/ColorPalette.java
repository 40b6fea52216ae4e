/*
 * Holds one shared ColorPalette instance, created when the class loads.
 */
package unnamed;

public final class ColorPalette extends BaseSharedHolder {

    public static final ColorPalette INSTANCE = new ColorPalette();
}
