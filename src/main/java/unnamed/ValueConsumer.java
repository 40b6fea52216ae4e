package unnamed;

/**
 * A function object that consumes a value: RxJava's Consumer, raw, as the app's function adapters
 * accept any value (so they can be passed to subscribe/doOnNext).
 */
@SuppressWarnings("rawtypes")
public interface ValueConsumer extends io.reactivex.functions.Consumer {
}
