package unnamed

/**
 * The paid-fine screen's close when the fines sync fails: the fine is paid already, so the screen
 * is still replaced by the fines list through the fines coordinator ([TaggedDispatcher] 10).
 */
class UiDispatchErrorMapper(private val output: FineSuccessOutput) : (Throwable) -> Any? {

    override fun invoke(error: Throwable): Any? = EmitterObservable(TaggedDispatcher(output, 10), 2)
}
