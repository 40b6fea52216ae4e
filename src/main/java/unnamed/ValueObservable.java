/*
 * Flowable operator that, for each subscriber, wraps the subscriber in a ValueEmitter carrying
 * value, tag and the ordered flag and subscribes that emitter to the source. ordered is always
 * true because the only constructor sets it.
 */
package unnamed;

public final class ValueObservable extends SourceOperator {
    public final long value;
    public final Object tag;
    public final boolean ordered;

    public ValueObservable(io.reactivex.Flowable baseObservable, long j, Object obj) {
        super(baseObservable);
        this.value = j;
        this.tag = obj;
        this.ordered = true;
    }

    @Override // io.reactivex.Flowable
    public final void subscribeActual(org.reactivestreams.Subscriber observer) {
        ValueEmitter valueEmitter = new ValueEmitter(observer, this.value, this.tag, this.ordered);
        this.source.subscribe(valueEmitter);
    }
}
