/*
 * Builds Typefaces with the platform Font and FontFamily builders, from resource font entries,
 * from provider file descriptors or from a single resource file. Each font that loads joins one
 * family, whose builder is created from the first such font. When fonts come from a list,
 * findBestFont uses styleDistance to choose the font nearest the requested style bits, and that
 * font's style becomes the Typeface style. An exception during building yields null, while the
 * stream and best-info paths always throw.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class TypefaceApi28Impl extends TypefaceCompatBaseImpl {
    /**
     * A request with no loadable entry never creates a builder and returns null. An exception
     * other than the per-font IOException also returns null.
     */
    @Override
    public final Typeface createFromFamily(Context context, FileFontRequest fileFontRequest, Resources resources, int i) {
        FontFamily.Builder newFamilyBuilder;
        try {
            FontFileInfo[] fontFileInfoArr = fileFontRequest.fonts;
            int length = fontFileInfoArr.length;
            newFamilyBuilder = null;
            for (int i2 = 0; i2 < length; i2++) {
                FontFileInfo fontFileInfo = fontFileInfoArr[i2];
                // An IOException while loading this entry skips only this font, and the remaining
                // entries are still tried.
                try {
                    TypefaceBuilderApi.beginTrace();
                    // An italic entry maps to slant 1 and an upright one to 0. Weight, TTC index
                    // and variation settings are copied from the entry.
                    Font font = TypefaceBuilderApi.fontFromResource(resources, fontFileInfo.resourceId).setWeight(fontFileInfo.weight).setSlant(fontFileInfo.italic ? 1 : 0).setTtcIndex(fontFileInfo.ttcIndex).setFontVariationSettings(fontFileInfo.variationSettings).build();
                    // The first font loaded creates the family builder, and later fonts are added
                    // to it.
                    if (newFamilyBuilder == null) {
                        TypefaceBuilderApi.beginFamilyTrace();
                        newFamilyBuilder = TypefaceBuilderApi.newFamilyBuilder(font);
                    } else {
                        FontFamilyApi.addFont(newFamilyBuilder, font);
                    }
                } catch (IOException ignored) {
                }
            }
            if (newFamilyBuilder == null) {
                return null;
            }
            FontFamily family = newFamilyBuilder.build();
            TypefaceBuilderApi.endTrace();
            // The style bits in i choose the closest font, and that font's style becomes the
            // Typeface default.
            return TypefaceBuilderApi.newTypefaceBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Builds a one-font family from the resource id and uses that font's own style. context, str
     * and i2 are not used, and any exception returns null.
     */
    @Override
    public final Typeface createFromResourcesFile(Context context, Resources resources, int i, String str, int i2) {
        try {
            TypefaceBuilderApi.beginTrace();
            Font font = TypefaceBuilderApi.fontFromResource(resources, i).build();
            TypefaceBuilderApi.beginFamilyTrace();
            FontFamily family = TypefaceBuilderApi.newFamilyBuilder(font).build();
            TypefaceBuilderApi.endTrace();
            return TypefaceBuilderApi.newTypefaceBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ignored) {
            return null;
        }
    }

    public TypefaceApi28Impl() {
        super();
    }

    /**
     * Always throws. Callers on this path must use the resource or provider methods instead.
     */
    @Override
    public final Typeface createFromStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public final FontProviderInfo findBestInfo(int i, FontProviderInfo[] fontProviderInfoArr) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    // Weight difference in hundreds, plus a penalty of 2 when the slant differs
    public static int styleDistance(FontStyle fontStyle, FontStyle fontStyle2) {
        // Example: weight 400 upright against 700 italic gives 300 / 100 + 2 = 5. Integer division
        // ignores weight gaps under 100.
        return Math.abs(fontStyle.getWeight() - fontStyle2.getWeight()) / 100 + (fontStyle.getSlant() == fontStyle2.getSlant() ? 0 : 2);
    }

    /**
     * Each entry's URI is opened for reading through the context's ContentResolver. If no
     * descriptor yields a font, the method returns null.
     */
    @Override
    public final Typeface createFromProviderInfo(Context context, FontProviderInfo[] fontProviderInfoArr, int i) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = fontProviderInfoArr.length;
            FontFamily.Builder builder = null;
            for (int i2 = 0; i2 < length; i2++) {
                FontProviderInfo fontProviderInfo = fontProviderInfoArr[i2];
                try {
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontProviderInfo.uri, "r", null);
                    // A null descriptor skips the entry without raising an error.
                    if (descriptor != null) {
                        try {
                            TypefaceBuilderApi.beginTrace();
                            Font font = FontFamilyApi.fontFromDescriptor(descriptor).setWeight(fontProviderInfo.weight).setSlant(fontProviderInfo.italic ? 1 : 0).setTtcIndex(fontProviderInfo.ttcIndex).build();
                            if (builder == null) {
                                TypefaceBuilderApi.beginFamilyTrace();
                                builder = TypefaceBuilderApi.newFamilyBuilder(font);
                            } else {
                                FontFamilyApi.addFont(builder, font);
                            }
                        } catch (Throwable t) {
                            // When building fails, the descriptor is closed before rethrowing, and
                            // any close failure is attached as suppressed. A rethrown IOException
                            // is caught per entry, while other exceptions reach the outer catch
                            // and return null.
                            try {
                                descriptor.close();
                            } catch (Throwable suppressed) {
                                t.addSuppressed(suppressed);
                            }
                            throw t;
                        }
                    }
                    // After a successful build the descriptor is closed here, so each opened
                    // descriptor is closed once.
                    if (descriptor != null) {
                        descriptor.close();
                    }
                } catch (IOException ignored) {
                }
            }
            if (builder != null) {
                FontFamily family = builder.build();
                TypefaceBuilderApi.endTrace();
                return TypefaceBuilderApi.newTypefaceBuilder(family).setStyle(findBestFont(family, i).getStyle()).build();
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Style bit 1 requests bold (weight 700, else 400) and bit 2 requests italic (slant 1).
     * Example: style 3 asks for weight 700 italic. The family must contain at least one font.
     */
    public static Font findBestFont(FontFamily fontFamily, int style) {
        FontFamilyApi.ensureLoaded();
        FontStyle createStyle = TypefaceBuilderApi.createStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        Font firstFont = FontFamilyApi.getFirstFont(fontFamily);
        int styleDistance = styleDistance(createStyle, firstFont.getStyle());
        // The first font is the starting choice and is replaced only on a strictly smaller
        // distance, so ties keep the earlier font.
        for (int i = 1; i < fontFamily.getSize(); i++) {
            Font font = fontFamily.getFont(i);
            int styleDistance2 = styleDistance(createStyle, font.getStyle());
            if (styleDistance2 < styleDistance) {
                firstFont = font;
                styleDistance = styleDistance2;
            }
        }
        return firstFont;
    }
}
