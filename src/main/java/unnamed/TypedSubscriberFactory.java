package unnamed;

/**
 * A single operator whose kind picks the observer used to wrap the downstream: 0 and 1 map,
 * anything else resume-next.
 */
public final class TypedSubscriberFactory extends io.reactivex.Single {
    public final int kind;
    public final Mapper2 scheduler;
    public final io.reactivex.SingleSource target;

    public TypedSubscriberFactory(io.reactivex.SingleSource maybeSource, Mapper2 mapper, int kind) {
        this.kind = kind;
        this.scheduler = mapper;
        this.target = maybeSource;
    }

    @Override
    protected final void subscribeActual(io.reactivex.SingleObserver observer) {
        int kind = this.kind;
        io.reactivex.SingleSource maybeSource = this.target;
        Mapper2 mapper = this.scheduler;
        switch (kind) {
            case 0:
                ((io.reactivex.Single) maybeSource).map(mapper).subscribe(observer);
                return;
            case 1:
                // Its callers' mappers (SwitchingFunctionWrapper 16, SwitchingMapper 16) give plain values.
                ((io.reactivex.Single) maybeSource).map(mapper).subscribe(observer);
                return;
            default:
                ((io.reactivex.Single) maybeSource).onErrorResumeNext(mapper).subscribe(observer);
                return;
        }
    }
}
