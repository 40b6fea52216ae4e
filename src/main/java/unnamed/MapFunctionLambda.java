package unnamed;

/** A lambda under the id the caller picked, as a {@link MapFunction} and as RxJava function. */
public class MapFunctionLambda extends FunctionAdapterBase implements MapFunction {
    public MapFunctionLambda(int id, Object fn) {
        super(id, fn);
    }
}
