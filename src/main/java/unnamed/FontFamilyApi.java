package unnamed;

import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.ParcelFileDescriptor;

/**
 * Static helper only: the platform font family calls of API 29.
 */
public abstract class FontFamilyApi {

    /** Before the platform's FontStyle is used: throws below API 29. */
    public static void ensureLoaded() {
        TypefaceBuilderApi.requireApi29("FontStyle");
    }

    public static FontFamily.Builder addFont(FontFamily.Builder builder, Font font) {
        return builder.addFont(font);
    }

    public static Font.Builder fontFromDescriptor(ParcelFileDescriptor descriptor) {
        return new Font.Builder(descriptor);
    }

    public static Font getFirstFont(FontFamily family) {
        return family.getFont(0);
    }
}
