package unnamed;

/**
 * A single operator whose kind picks the observer used to wrap the downstream: 0 map, 1 flatMap,
 * anything else resume-next.
 */
public final class TypedSubscriberFactory extends RxSingle2 {
    public final int kind;
    public final Mapper2 scheduler;
    public final MaybeSource target;

    public TypedSubscriberFactory(MaybeSource maybeSource, Mapper2 mapper, int kind) {
        this.kind = kind;
        this.scheduler = mapper;
        this.target = maybeSource;
    }

    @Override
    public final void dispatch(ResultObserver observer) {
        int kind = this.kind;
        MaybeSource maybeSource = this.target;
        Mapper2 mapper = this.scheduler;
        switch (kind) {
            case 0:
                MapObserver mapObserver = new MapObserver(observer, mapper);
                ((RxSingle2) maybeSource).subscribe(mapObserver);
                return;
            case 1:
                FlatMapObserver flatMapObserver = new FlatMapObserver(observer, mapper);
                ((RxSingle2) maybeSource).subscribe(flatMapObserver);
                return;
            default:
                ResumeNextObserver resumeNextObserver = new ResumeNextObserver(observer, mapper);
                ((RxSingle2) maybeSource).subscribe(resumeNextObserver);
                return;
        }
    }
}
