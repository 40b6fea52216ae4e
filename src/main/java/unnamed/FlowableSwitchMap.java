/*
 * Operator over an upstream Flowable whose wiring depends on mode. In mode 0 it subscribes a map
 * observer to the source, using the conditional variant when the downstream is a
 * ConditionalObserver. In any other mode it builds a serialized signal processor, passes it to the
 * mapper to get a SignalPublisher, and links that publisher and the source through a
 * RepeatSignalReceiver and a WhenSourceObserver.
 */
package unnamed;

public final class FlowableSwitchMap
        extends UpstreamOperator {

    public final Mapper2 mapper;
    public final int mode;

    public FlowableSwitchMap(io.reactivex.Flowable source, Mapper2 mapper, int mode) {
        super(source);
        this.mode = mode;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer s) {
        switch (this.mode) {

            default: {

                SerializedObserver d = new SerializedObserver(s);
                UnicastSignalProcessor processor = new UnicastSignalProcessor(8);
                SignalProcessor inner = processor;

                // The processor is wrapped only if it is not already serialized, so that signals
                // from the handler and the source reach it one at a time.
                if (!(inner instanceof SerializedSignalProcessor)) {
                    inner = new SerializedSignalProcessor(processor);
                }

                SignalPublisher p;

                try {
                    Object v = mapper.apply(inner);
                    FlowableChecks.requireNonNull(v, "handler returned a null Publisher");
                    p = (SignalPublisher) v;
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Any other failure, including a null publisher,
                    // still sends onSubscribe with an empty subscription before onError, keeping
                    // the required signal order.
                    Preconditions.throwIfFatal(ex);
                    s.onSubscribe(EmptySubscription.INSTANCE);
                    s.onError(ex);
                    return;
                }

                RepeatSignalReceiver o = new RepeatSignalReceiver(source);
                WhenSourceObserver sj = new WhenSourceObserver(d, inner, o);
                // The receiver needs its back-reference to the subscription before any signal can
                // flow, so it is set before any subscribe call.
                o.subscription = sj;

                s.onSubscribe(sj);

                // The downstream already holds its subscription before the handler publisher
                // starts emitting into the receiver.
                p.subscribe(o);

                // An initial 0 goes straight to the receiver, so it is signalled once even before
                // the handler publisher emits anything.
                o.onNext((Object) 0);
                return;
            }

            case 0:

                if (s instanceof ConditionalObserver) {
                    ConditionalObserver ds = (ConditionalObserver) s;
                    io.reactivex.Flowable p = source;
                    Mapper2 sw = mapper;
                    p.subscribe(new ConditionalMapObserver(ds, sw, 1));
                } else {
                    io.reactivex.Flowable p = source;
                    Mapper2 sw = mapper;
                    p.subscribe(new MapObserver(s, sw));
                }

                return;
        }
    }
}
