package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds typefaces the way every API level can: the chosen font is copied to a temporary file and
 * the typeface made from that file. The implementations of later API levels override it.
 */
public class TypefaceCompatBaseImpl {

    public TypefaceCompatBaseImpl() {
    }

    /**
     * The font nearest to the style: bit 1 asks for bold (weight 700 rather than 400), bit 2 for
     * italic; a weight step counts twice a slant that differs. Ties keep the earlier font.
     */
    public FontProviderInfo findBestInfo(int style, FontProviderInfo[] fonts) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontProviderInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontProviderInfo font : fonts) {
            int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /** The font file of the family nearest to the style, as {@link #findBestInfo} picks. */
    public FontFileInfo findBestFile(int style, FontFileInfo[] fonts) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        boolean italic = (style & Typeface.ITALIC) != 0;
        FontFileInfo best = null;
        int bestScore = Integer.MAX_VALUE;
        for (FontFileInfo font : fonts) {
            int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == italic ? 0 : 1);
            if (best == null || score < bestScore) {
                best = font;
                bestScore = score;
            }
        }
        return best;
    }

    /** The typeface of a font read from the stream, or null when it can't be made. */
    public Typeface createFromStream(Context context, InputStream inputStream) {
        File tmpFile = TypefaceFiles.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceFiles.copyToFile(tmpFile, inputStream)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            // The platform throws on a file that is not a font.
            return null;
        } finally {
            tmpFile.delete();
        }
    }

    /** The typeface of the provider's font nearest to the style, or null. */
    public Typeface createFromProviderInfo(Context context, FontProviderInfo[] fonts, int style) {
        if (fonts.length < 1) {
            return null;
        }
        FontProviderInfo font = findBestInfo(style, fonts);
        InputStream is = null;
        try {
            is = context.getContentResolver().openInputStream(font.uri);
            if (is == null) {
                return null;
            }
            return createFromStream(context, is);
        } catch (IOException e) {
            return null;
        } finally {
            TypefaceFiles.closeQuietly(is);
        }
    }

    /** The typeface of the family's font file nearest to the style, or null. */
    public Typeface createFromFamily(Context context, FileFontRequest request, Resources resources, int style) {
        FontFileInfo font = findBestFile(style, request.fonts);
        if (font == null) {
            return null;
        }
        return createFromResourcesFile(context, resources, font.resourceId, font.fileName, style);
    }

    /** The typeface of a font family resource's files: {@link #createFromFamily} of this API level. */
    public final Typeface createFromFile(Context context, FileFontRequest request, Resources resources, int style) {
        return createFromFamily(context, request, resources, style);
    }

    /** The typeface of one font resource file, or null. */
    public Typeface createFromResourcesFile(Context context, Resources resources, int id, String path, int style) {
        File tmpFile = TypefaceFiles.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }
        try {
            if (!TypefaceFiles.copyToFile(tmpFile, resources, id)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tmpFile.delete();
        }
    }
}
