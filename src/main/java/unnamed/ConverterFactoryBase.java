package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * A source of converters for a service method's types, as the carried Retrofit code asks it: one
 * for the method's return type and one for the response body's type. A factory answers null for a
 * type it does not handle.
 */
public abstract class ConverterFactoryBase {

    public abstract Converter2 responseConverter(Type type);

    public abstract Converter2 responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit);
}
