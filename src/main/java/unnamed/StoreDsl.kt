package unnamed

/**
 * Small builders of a side effect's parts (QueryEffectStore's filter, effect and error mapper), as
 * the about-app screen's effects write them.
 */

/** A filter of the store's (state, action) that combines with others by [and] and [or]. */
class StoreActionFilter(private val test: (Any?, Any?) -> Boolean) : (Any?, Any?) -> Boolean {

    override fun invoke(state: Any?, action: Any?): Boolean = test(state, action)

    /** Holds when both filters hold. */
    infix fun and(other: StoreActionFilter): StoreActionFilter =
        StoreActionFilter { state, action -> test(state, action) && other(state, action) }

    /** Holds when either filter holds. */
    infix fun or(other: StoreActionFilter): StoreActionFilter =
        StoreActionFilter { state, action -> test(state, action) || other(state, action) }
}

/** Holds when the store's action is [action]. */
fun filterOf(action: Any): StoreActionFilter = StoreActionFilter { _, current -> current == action }

/** Holds when the store's action is of type [T], e.g. one the user sent from the screen ([UIMarker]). */
inline fun <reified T> filterOfVM(): StoreActionFilter = StoreActionFilter { _, current -> current is T }

/** An effect that runs [block] once for the action and answers no further action ([Unit]). */
fun singleEffect(block: () -> Unit): (Any?, Any?) -> Any = { _, _ ->
    block()
    Unit
}

/** Maps an effect's error to the store's error event, with the error's message. */
fun coreErrorMapper(): (Throwable) -> Any = { error -> ErrorEvent(error.message.orEmpty()) }
