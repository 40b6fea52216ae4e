/*
 * Chooses a converter from the declared type: Call types for response conversion, and raw
 * ResponseBody, Void or Kotlin Unit bodies for body conversion, returning null for every other
 * type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.ResponseBody;
import retrofit2.Retrofit;

public final class ConverterFactory extends ConverterFactoryBase {

    /**
     * Set to false the first time the Unit comparison throws NoClassDefFoundError, so later calls
     * skip that check when the Kotlin runtime is missing.
     */
    public boolean unitSupported = true;

    @Override
    public final Converter2 responseConverter(Type type) {
        if (!retrofit2.Call.class.isAssignableFrom(ViewFinder.getRawType(type))) {
            return null;
        }
        return CallConverter.INSTANCE;
    }

    @Override
    public final Converter2 responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type == ResponseBody.class) {
            // A ResponseBody with a RuntimeMarker annotation gets ErrorConverter; otherwise the
            // shared factory instance.
            return ViewFinder.hasAnnotation(annotations, RuntimeMarker.class) ? ErrorConverter.INSTANCE : ConfigAndFactory.factoryInstance;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (unitSupported) {
            try {
                if (type == Unit.class) {
                    return UnitConverter.INSTANCE;
                }
            } catch (NoClassDefFoundError e) {
                unitSupported = false;
            }
        }
        return null;
    }

}
