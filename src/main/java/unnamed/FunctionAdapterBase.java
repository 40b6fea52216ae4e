package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;
import java.util.concurrent.Callable;

/**
 * What the app's function adapters share ({@link RxFunctionAdapter}, {@link PredicateAdapter},
 * {@link StepFunction}...): each wraps one function ({@code fn}: a Kotlin lambda, an RxJava function or
 * one of the app's own function objects) under an id (the number of the lambda that the caller picked),
 * and lets RxJava call it as whichever functional interface the operator needs: map (apply), filter
 * (test), doOnNext/subscribe (accept), zip/combineLatest (apply with 2 to 4 values), fromCallable (call).
 * The interfaces are raw, as the callers use the adapters with any element type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FunctionAdapterBase implements Function, BiFunction, Function3, Function4, Predicate, BiPredicate,
        Consumer, Callable, Action {
    public final int id;
    public final Object fn;

    public FunctionAdapterBase(int id, Object fn) {
        this.id = id;
        this.fn = fn;
    }

    @Override
    public Object apply(Object value) {
        return RxInterop.call(fn, value);
    }

    @Override
    public Object apply(Object first, Object second) {
        return RxInterop.call2(fn, first, second);
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        return RxInterop.callN(fn, new Object[]{first, second, third});
    }

    @Override
    public Object apply(Object first, Object second, Object third, Object fourth) {
        return RxInterop.callN(fn, new Object[]{first, second, third, fourth});
    }

    @Override
    public boolean test(Object value) {
        return RxInterop.test(fn, value);
    }

    @Override
    public boolean test(Object first, Object second) {
        return Boolean.TRUE.equals(RxInterop.call2(fn, first, second));
    }

    @Override
    public void accept(Object value) {
        RxInterop.call(fn, value);
    }

    @Override
    public Object call() {
        return RxInterop.call0(fn);
    }

    @Override
    public void run() {
        RxInterop.call0(fn);
    }
}
