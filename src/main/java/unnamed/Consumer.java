package unnamed;

/**
 * RxJava's Consumer as the app's function objects implement it (raw, as they accept any value);
 * such an object can be passed to subscribe/doOnNext.
 */
@SuppressWarnings("rawtypes")
public interface Consumer extends io.reactivex.functions.Consumer {
}
