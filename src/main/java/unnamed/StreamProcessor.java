package unnamed;

import org.reactivestreams.Processor;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;

/**
 * A flowable that is also a subscriber: it takes signals from an upstream and relays them to its
 * own subscribers (RxJava's processor, as the app's processors extend it).
 */
public abstract class StreamProcessor extends Flowable<Object> implements FlowableSubscriber<Object>, Processor<Object, Object> {
}
