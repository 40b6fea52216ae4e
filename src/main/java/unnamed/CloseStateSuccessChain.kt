package unnamed

/**
 * The paid-fine screen's close, second step: the screen is replaced by the fines list through the
 * fines coordinator's router ([TaggedDispatcher] 10).
 */
class CloseStateSuccessChain(private val output: FineSuccessOutput) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = EmitterObservable(TaggedDispatcher(output, 10), 2)
}
