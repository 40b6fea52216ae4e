/*
 * Builds typefaces from a platform FontFamily object that the code reaches only by reflection. The
 * static block looks up the class, its constructor, addFontWeightStyle and
 * Typeface.createFromFamiliesWithDefault once per class load. Both create methods follow the same
 * steps: make a new family, add one mapped buffer per font, then wrap the family in a one-element
 * array and pass it to the static create method. Provider fonts are memory-mapped straight from
 * their uri. Resource fonts are first copied through a temporary file. A failure at any step gives
 * null, never a typeface built from only some of the fonts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds typefaces on API 24 and 25 through the platform's hidden android.graphics.FontFamily
 * (addFontWeightStyle, found by reflection). requiredMethod is null where the platform lacks it; then
 * TypefaceCompat takes the base implementation instead.
 */
public class TypefaceCompatApi24Impl extends TypefaceCompatBaseImpl {
    private static final String TAG = "TypefaceCompatApi24Impl";

    public static final Class fontFamilyClass;
    public static final Constructor familyConstructor;
    /** FontFamily.addFontWeightStyle(ByteBuffer, int, List, int, boolean), or null. */
    public static final Method requiredMethod;
    public static final Method createFromFamiliesMethod;

    static {
        // The lookups go into locals so that each static final is assigned exactly once, after the
        // try/catch, whichever branch ran.
        Class familyClass;
        Constructor constructor;
        Method addFont;
        Method createFromFamilies;
        try {
            familyClass = Class.forName("android.graphics.FontFamily");
            constructor = familyClass.getConstructor();
            addFont = familyClass.getMethod("addFontWeightStyle", ByteBuffer.class, Integer.TYPE, List.class,
                    Integer.TYPE, Boolean.TYPE);
            // Array.newInstance(familyClass, 1).getClass() yields the FontFamily[] class, a
            // parameter type the code cannot name at compile time.
            createFromFamilies = Typeface.class.getMethod("createFromFamiliesWithDefault",
                    Array.newInstance(familyClass, 1).getClass());
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            // All four lookups are nulled together, so a non-null requiredMethod also means the
            // class, constructor and create method were found.
            Log.e(TAG, e.getClass().getName(), e);
            familyClass = null;
            constructor = null;
            addFont = null;
            createFromFamilies = null;
        }
        fontFamilyClass = familyClass;
        familyConstructor = constructor;
        requiredMethod = addFont;
        createFromFamiliesMethod = createFromFamilies;
    }

    public TypefaceCompatApi24Impl() {
    }

    /**
     * A failed construction gives null, and both create methods then return null.
     */
    private static Object newFamily() {
        try {
            return familyConstructor.newInstance();
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
            return null;
        }
    }

    private static boolean addFontWeightStyle(Object family, ByteBuffer buffer, int ttcIndex, int weight, boolean italic) {
        try {
            // The List argument is passed as null, and a reflective failure counts as the font not
            // being added.
            return (Boolean) requiredMethod.invoke(family, buffer, ttcIndex, null, weight, italic);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    private static Typeface createFromFamily(Object family) {
        try {
            // The platform method takes an array of families, so the single family is put in a
            // one-element array; the receiver is null because the method is static.
            Object families = Array.newInstance(fontFamilyClass, 1);
            Array.set(families, 0, family);
            return (Typeface) createFromFamiliesMethod.invoke(null, families);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public Typeface createFromProviderInfo(Context context, FontProviderInfo[] fonts, int style) {
        Object family = newFamily();
        if (family == null) {
            return null;
        }
        // Each font file is mapped once, however many fonts it holds.
        Map<Uri, ByteBuffer> buffers = new HashMap<>();
        for (FontProviderInfo font : fonts) {
            // Fonts sharing a uri, for example ttcIndex 0 and 1 of one collection file, reuse one
            // mapping.
            ByteBuffer buffer = buffers.get(font.uri);
            if (buffer == null) {
                buffer = TypefaceFiles.mmap(context, font.uri);
                buffers.put(font.uri, buffer);
            }
            // One unreadable file fails the whole family rather than being skipped.
            if (buffer == null) {
                return null;
            }
            if (!addFontWeightStyle(family, buffer, font.ttcIndex, font.weight, font.italic)) {
                return null;
            }
        }
        Typeface typeface = createFromFamily(family);
        if (typeface == null) {
            return null;
        }
        // The requested style is applied over the family's typeface here; the resource path below
        // returns its typeface without it.
        return Typeface.create(typeface, style);
    }

    @Override
    public Typeface createFromFamily(Context context, FileFontRequest request, Resources resources, int style) {
        Object family = newFamily();
        if (family == null) {
            return null;
        }
        for (FontFileInfo font : request.fonts) {
            ByteBuffer buffer = TypefaceFiles.copyToDirectBuffer(context, resources, font.resourceId);
            if (buffer == null) {
                return null;
            }
            if (!addFontWeightStyle(family, buffer, font.ttcIndex, font.weight, font.italic)) {
                return null;
            }
        }
        return createFromFamily(family);
    }
}
