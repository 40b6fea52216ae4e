package unnamed;

/**
 * A function object that can consume a value: RxJava's Consumer, raw, as the app's function adapters
 * accept any value.
 */
@SuppressWarnings("rawtypes")
public interface ConsumerLike extends io.reactivex.functions.Consumer {
}
