package unnamed;

/**
 * A function object that maps a value and can test one: RxJava's Function and Predicate, raw, as the
 * app's function adapters take any value.
 */
@SuppressWarnings("rawtypes")
public interface MapperFunction2 extends io.reactivex.functions.Function, io.reactivex.functions.Predicate {
}
