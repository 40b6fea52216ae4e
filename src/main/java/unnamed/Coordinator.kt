package unnamed

/**
 * One side (parent or child) of a mediator: a [BroadcastRegistrar] in mediator mode hands it the
 * actions that the other side sends.
 */
interface Coordinator {
    fun handle(action: Any)
}
