/*
 * Passes every signal it receives as a Subscriber (subscription, values, error, completion)
 * straight to the wrapped FlowableProcessor.
 */
package unnamed;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.processors.FlowableProcessor;

/** One of RxJava's processors (a publish or behavior processor) as the app's stream processor. */
public final class SourceProcessor extends StreamProcessor {
    private final FlowableProcessor<Object> processor;

    public SourceProcessor(FlowableProcessor<Object> processor) {
        this.processor = processor;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        this.processor.onSubscribe(subscription);
    }

    @Override
    public final void onNext(Object value) {
        this.processor.onNext(value);
    }

    @Override
    public final void onError(Throwable error) {
        this.processor.onError(error);
    }

    @Override
    public final void onComplete() {
        this.processor.onComplete();
    }

    /**
     * A subscriber attaches to the wrapped processor itself. What it receives, such as whether a
     * value sent earlier is replayed, therefore depends on that processor.
     */
    @Override
    protected final void subscribeActual(Subscriber<? super Object> subscriber) {
        this.processor.subscribe(subscriber);
    }
}
