/*
 * Builds a Typeface from one font family through Typeface's createFromFamiliesWithDefault, found
 * by reflection and made accessible. createTypeface wraps the family in a one-element array and
 * passes sans-serif as the default family plus two int arguments of -1; reflection failures
 * surface as RuntimeException.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceCompatApi28Impl extends TypefaceCompatApi26Impl {

    @Override
    public final Typeface createTypeface(final Object family) {
        try {
            Object families;
            Array.set(families = Array.newInstance(fontFamilyClass, 1), 0, family);
            return (Typeface)createFromFamiliesMethod.invoke((Object)null, new Object[]{families, "sans-serif", -1, -1});
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException((Throwable)e);
        }
    }

    /**
     * The parameter types match createTypeface's call: a one-element family array type, a String
     * and two ints.
     */
    @Override
    public final Method findCreateMethod(final Class familyClass) throws NoSuchMethodException {
        Method method;
        (method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", ((Class[])(new Class[]{Array.newInstance(familyClass, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE})))).setAccessible(true);
        return method;
    }
}
