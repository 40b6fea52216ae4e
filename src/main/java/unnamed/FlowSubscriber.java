package unnamed;

/**
 * RxJava's FlowableSubscriber as the store's subscribers implement it (raw, as they take any value):
 * the subscriber of a Flowable, which requests its items through the Subscription it gets.
 */
@SuppressWarnings("rawtypes")
public interface FlowSubscriber extends io.reactivex.FlowableSubscriber {
}
