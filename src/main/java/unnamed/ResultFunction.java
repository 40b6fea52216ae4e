package unnamed;

/**
 * A function that gives a result of two values, as the classes that implement it do.
 * {@code ResultFunction(id) { ... }} (see {@link ResultFunctionLambda}) wraps a lambda instead.
 */
public interface ResultFunction {
    default Object apply(Object first, Object second) throws Exception {
        throw new UnsupportedOperationException("apply of two values");
    }
}
