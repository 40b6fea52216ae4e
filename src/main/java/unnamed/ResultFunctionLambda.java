package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A lambda under the id the caller picked, as a {@link ResultFunction} and as RxJava function: called
 * with a value, a lambda without parameters ignores it and gives its result.
 */
public class ResultFunctionLambda extends FunctionAdapterBase implements ResultFunction {
    public ResultFunctionLambda(int id, Object fn) {
        super(id, fn);
    }

    @Override
    public Object apply(Object value) {
        return fn instanceof Function0 ? ((Function0<?>) fn).invoke() : super.apply(value);
    }

    @Override
    public Object apply(Object first, Object second) {
        return super.apply(first, second);
    }
}
