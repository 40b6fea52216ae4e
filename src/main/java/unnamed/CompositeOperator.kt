package unnamed

/**
 * Maybe made of [source] and [fn], by kind: 0 runs the completable [fn] first and then gives the
 * value of [source] (andThen); 1 gives the value of the single [source] only when the predicate [fn]
 * passes it (filter); 2 gives the value of the source that [fn] makes of the value of [source]
 * (flatMap).
 */
class CompositeOperator(@JvmField val source: Any?, @JvmField val fn: Any?, @JvmField val kind: Int) : DeferredMaybe() {

    override fun build(): io.reactivex.Maybe<Any?> = when (kind) {
        0 -> RxInterop.completable(fn).andThen(RxInterop.maybe(source))
        1 -> RxInterop.single(source).filter(RxInterop.predicate(fn))
        else -> RxInterop.maybe(source).flatMap { RxInterop.maybe(RxInterop.call(fn, it)) }
    }
}
