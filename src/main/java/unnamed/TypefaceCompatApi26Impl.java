/*
 * Builds typefaces through the platform FontFamily class, whose members are found by reflection in
 * the constructor of each instance. There are three entry points: a family resource (fonts added
 * by asset path with their variation settings), provider fonts (added from mapped buffers) and a
 * single resource file. Each one makes a new family, adds the fonts, freezes the family and turns
 * it into a Typeface through createTypeface. A failed add calls abortCreation before returning
 * null, while a failed freeze returns null without it. Every entry point first asks
 * hiddenApiAvailable. When it says no, the work goes to the base implementation, or for provider
 * fonts to the platform's Typeface.Builder.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Builds typefaces on API 26 and 27 through the platform's hidden android.graphics.FontFamily
 * (found by reflection): the fonts are added to a family, which is frozen and made a Typeface.
 * Where the hidden methods can't be found, the base implementation's way is taken.
 */
public class TypefaceCompatApi26Impl extends TypefaceCompatBaseImpl {
    private static final String TAG = "TypefaceCompatApi26Impl";

    public final Class fontFamilyClass;
    public final Constructor familyConstructor;
    public final Method addFontFromAssetManagerMethod;
    public final Method addFontFromBufferMethod;
    public final Method freezeMethod;
    public final Method abortCreationMethod;
    public final Method createFromFamiliesMethod;

    /**
     * The lookups run again for each instance. The catch nulls all seven together, so one null
     * field means all of them are null, which hiddenApiAvailable relies on.
     */
    public TypefaceCompatApi26Impl() {
        Class familyClass;
        Constructor constructor;
        Method addFromAssets;
        Method addFromBuffer;
        Method freeze;
        Method abort;
        Method createFromFamilies;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            constructor = familyClass.getConstructor();
            addFromAssets = familyClass.getMethod("addFontFromAssetManager", AssetManager.class, String.class,
                    Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, FontVariationAxis[].class);
            addFromBuffer = familyClass.getMethod("addFontFromBuffer", ByteBuffer.class, Integer.TYPE,
                    FontVariationAxis[].class, Integer.TYPE, Integer.TYPE);
            freeze = familyClass.getMethod("freeze");
            abort = familyClass.getMethod("abortCreation");
            // findCreateMethod throws NoSuchMethodException, so its failure lands in the same
            // catch and nulls the other lookups as well.
            createFromFamilies = findCreateMethod(familyClass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e(TAG, "Unable to collect necessary methods for class " + e.getClass().getName(), e);
            familyClass = null;
            constructor = null;
            addFromAssets = null;
            addFromBuffer = null;
            freeze = null;
            abort = null;
            createFromFamilies = null;
        }
        this.fontFamilyClass = familyClass;
        this.familyConstructor = constructor;
        this.addFontFromAssetManagerMethod = addFromAssets;
        this.addFontFromBufferMethod = addFromBuffer;
        this.freezeMethod = freeze;
        this.abortCreationMethod = abort;
        this.createFromFamiliesMethod = createFromFamilies;
    }

    /** Typeface.createFromFamiliesWithDefault(FontFamily[], int, int), made accessible. */
    public Method findCreateMethod(Class familyClass) throws NoSuchMethodException {
        // getDeclaredMethod also finds non-public methods declared on Typeface itself, which is
        // why setAccessible follows.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault",
                Array.newInstance(familyClass, 1).getClass(), Integer.TYPE, Integer.TYPE);
        method.setAccessible(true);
        return method;
    }

    /** The typeface of one frozen family, with the family's own weight and slant. */
    public Typeface createTypeface(Object family) {
        try {
            Object families = Array.newInstance(fontFamilyClass, 1);
            Array.set(families, 0, family);
            return (Typeface) createFromFamiliesMethod.invoke(null, families, -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Unlike the other wrappers, a reflective failure here throws rather than giving null,
            // so the callers' null checks only see a null the platform itself returns.
            throw new RuntimeException(e);
        }
    }

    /**
     * The warning is logged on every call while the method is missing, not once.
     */
    private boolean hiddenApiAvailable() {
        if (addFontFromAssetManagerMethod == null) {
            Log.w(TAG, "Unable to collect necessary private methods. Fallback to legacy implementation.");
        }
        return addFontFromAssetManagerMethod != null;
    }

    private Object newFamily() {
        try {
            return familyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    /**
     * The style argument is the italic flag as 1 or 0, or -1 to read it from the file.
     */
    private boolean addFontFromAssetManager(Context context, Object family, String fileName, int ttcIndex,
            int weight, int style, FontVariationAxis[] axes) {
        try {
            // cookie 0 and isAsset false: the path is a resource file, not an asset.
            return (Boolean) addFontFromAssetManagerMethod.invoke(family, context.getAssets(), fileName, 0, false,
                    ttcIndex, weight, style, axes);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    private boolean addFontFromBuffer(Object family, ByteBuffer buffer, int ttcIndex, int weight, int style) {
        try {
            // The axes argument is null, and style is 1 for italic and 0 for upright.
            return (Boolean) addFontFromBufferMethod.invoke(family, buffer, ttcIndex, null, weight, style);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    private boolean freeze(Object family) {
        try {
            return (Boolean) freezeMethod.invoke(family);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    private void abortCreation(Object family) {
        try {
            abortCreationMethod.invoke(family);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // the family is dropped either way
        }
    }

    @Override
    public Typeface createFromFamily(Context context, FileFontRequest request, Resources resources, int style) {
        if (!hiddenApiAvailable()) {
            // The base implementation picks one best file and copies it through a temporary file.
            return super.createFromFamily(context, request, resources, style);
        }
        Object family = newFamily();
        if (family == null) {
            return null;
        }
        for (FontFileInfo font : request.fonts) {
            if (!addFontFromAssetManager(context, family, font.fileName, font.ttcIndex, font.weight,
                    font.italic ? 1 : 0, FontVariationAxis.fromFontVariationSettings(font.variationSettings))) {
                abortCreation(family);
                return null;
            }
        }
        if (!freeze(family)) {
            return null;
        }
        return createTypeface(family);
    }

    @Override
    public Typeface createFromProviderInfo(Context context, FontProviderInfo[] fonts, int style) {
        // This guard comes before the fallback because findBestInfo returns null on an empty
        // array, and best.uri would then throw.
        if (fonts.length < 1) {
            return null;
        }
        if (!hiddenApiAvailable()) {
            // Without the hidden family, the platform's Typeface.Builder reads the best font.
            FontProviderInfo best = findBestInfo(style, fonts);
            ContentResolver resolver = context.getContentResolver();
            // try-with-resources closes the descriptor after build. A FileNotFoundException from
            // openFileDescriptor is an IOException and gives null.
            try (ParcelFileDescriptor pfd = resolver.openFileDescriptor(best.uri, "r", null)) {
                if (pfd == null) {
                    return null;
                }
                // Weight and italic come from the chosen font itself; the style is not applied
                // again on this path.
                return new Typeface.Builder(pfd.getFileDescriptor()).setWeight(best.weight).setItalic(best.italic).build();
            } catch (IOException e) {
                return null;
            }
        }
        // Fonts with a non-zero resultCode get no entry, and a failed mapping is stored as null.
        // Both read back as null below and are left out.
        Map<Uri, ByteBuffer> buffers = TypefaceFiles.readFontsIntoBuffers(context, fonts);
        Object family = newFamily();
        if (family == null) {
            return null;
        }
        // added records whether at least one font went in. If every font was skipped, the family
        // is aborted instead of being frozen empty.
        boolean added = false;
        for (FontProviderInfo font : fonts) {
            ByteBuffer buffer = buffers.get(font.uri);
            if (buffer == null) {
                // a font that could not be read is left out
                continue;
            }
            if (!addFontFromBuffer(family, buffer, font.ttcIndex, font.weight, font.italic ? 1 : 0)) {
                abortCreation(family);
                return null;
            }
            added = true;
        }
        if (!added) {
            abortCreation(family);
            return null;
        }
        if (!freeze(family)) {
            return null;
        }
        Typeface typeface = createTypeface(family);
        if (typeface == null) {
            return null;
        }
        // The requested style is applied over the family typeface, as the API 24 implementation
        // does.
        return Typeface.create(typeface, style);
    }

    @Override
    public Typeface createFromResourcesFile(Context context, Resources resources, int id, String path, int style) {
        if (!hiddenApiAvailable()) {
            return super.createFromResourcesFile(context, resources, id, path, style);
        }
        Object family = newFamily();
        if (family == null) {
            return null;
        }
        // -1 weight and style: taken from the font file itself.
        if (!addFontFromAssetManager(context, family, path, 0, -1, -1, null)) {
            abortCreation(family);
            return null;
        }
        if (!freeze(family)) {
            return null;
        }
        return createTypeface(family);
    }
}
