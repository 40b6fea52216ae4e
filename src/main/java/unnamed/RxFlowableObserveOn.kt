package unnamed

/**
 * Flowable of the items of [source] delivered on [scheduler], with a queue of [bufferSize] items in
 * between (observeOn), so a slow subscriber does not block the one who sends.
 */
class RxFlowableObserveOn(
    @JvmField val source: Any?,
    @JvmField val scheduler: io.reactivex.Scheduler,
    @JvmField val bufferSize: Int,
) : DeferredFlowable() {
    override fun build() = RxInterop.flowable(source).observeOn(scheduler, false, bufferSize)
}
