package unnamed

/**
 * Base of the mappers of an [I] to an [O] ([handleAction]) and of the handlers of a screen's
 * actions.
 */
abstract class ActionHandler<I, O> {

    /** Maps or handles [action]; by default, through [map]. */
    @Suppress("UNCHECKED_CAST")
    open fun handleAction(action: I): O = map(action) as O

    /** Maps [input]; a subclass that maps says how. */
    open fun map(input: Any?): Any? = throw UnsupportedOperationException("${this::class.java.name} maps nothing")
}
