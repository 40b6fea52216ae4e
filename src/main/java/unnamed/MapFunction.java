package unnamed;

/**
 * A function of one value, as the app's mappers implement it. {@code MapFunction(id, lambda)} (see
 * {@link MapFunctionLambda}) wraps a lambda so that RxJava can call it as map/filter/consumer function.
 */
public interface MapFunction {
    Object apply(Object value) throws Exception;
}
