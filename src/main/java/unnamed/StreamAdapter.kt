package unnamed

/** Hands [source] on as the stream of actions ([Observable]) that a step answers. */
class StreamAdapter(@JvmField val source: Any?, @JvmField val kind: Int) {

    fun toEventStream(): Observable<*> = RxInterop.observable(source)
}
