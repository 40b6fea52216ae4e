package unnamed

/** Hands [source] on as the stream of actions ([EventStream]) that a step answers. */
class StreamAdapter(@JvmField val source: Any?, @JvmField val kind: Int) {

    fun toEventStream(): EventStream = RxInterop.observable(source)
}
