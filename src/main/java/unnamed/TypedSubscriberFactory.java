package unnamed;

/**
 * A single operator whose kind picks the observer used to wrap the downstream: 0 map, 1 flatMap,
 * anything else resume-next.
 */
public final class TypedSubscriberFactory extends io.reactivex.Single {
    public final int kind;
    public final Mapper2 scheduler;
    public final io.reactivex.MaybeSource target;

    public TypedSubscriberFactory(io.reactivex.MaybeSource maybeSource, Mapper2 mapper, int kind) {
        this.kind = kind;
        this.scheduler = mapper;
        this.target = maybeSource;
    }

    @Override
    public final void dispatch(ResultObserver observer) {
        int kind = this.kind;
        io.reactivex.MaybeSource maybeSource = this.target;
        Mapper2 mapper = this.scheduler;
        switch (kind) {
            case 0:
                MapObserver mapObserver = new MapObserver(observer, mapper);
                ((io.reactivex.Single) maybeSource).subscribe(mapObserver);
                return;
            case 1:
                FlatMapObserver flatMapObserver = new FlatMapObserver(observer, mapper);
                ((io.reactivex.Single) maybeSource).subscribe(flatMapObserver);
                return;
            default:
                ResumeNextObserver resumeNextObserver = new ResumeNextObserver(observer, mapper);
                ((io.reactivex.Single) maybeSource).subscribe(resumeNextObserver);
                return;
        }
    }
}
