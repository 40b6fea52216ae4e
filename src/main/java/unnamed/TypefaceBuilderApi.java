package unnamed;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.Build;

/**
 * Static helper only: the platform font builders of API 29 (Font, FontFamily and
 * Typeface.CustomFallbackBuilder). The begin and end steps check that the platform has the builder
 * the next step uses: below API 29 they throw, and the typeface callers give null.
 */
public abstract class TypefaceBuilderApi {

    static void requireApi29(String builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            throw new UnsupportedOperationException(builder + " needs API 29, this is " + Build.VERSION.SDK_INT);
        }
    }

    /** Before a Font.Builder is made. */
    public static void beginTrace() {
        requireApi29("Font.Builder");
    }

    /** Before a FontFamily.Builder is made. */
    public static void beginFamilyTrace() {
        requireApi29("FontFamily.Builder");
    }

    /** Before the family is made a Typeface. */
    public static void endTrace() {
        requireApi29("Typeface.CustomFallbackBuilder");
    }

    public static Font.Builder fontFromResource(Resources resources, int id) {
        return new Font.Builder(resources, id);
    }

    public static FontFamily.Builder newFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Typeface.CustomFallbackBuilder newTypefaceBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }

    public static FontStyle createStyle(int weight, int slant) {
        return new FontStyle(weight, slant);
    }
}
