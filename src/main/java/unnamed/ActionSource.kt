package unnamed

import io.reactivex.Scheduler

/**
 * A stream of actions that a store subscribes to once, when it is built: the [source] supplier
 * answers an observable (a use case's stream, a repository's subject, ...) and [map] turns each
 * item, or an error, into the action that the store dispatches.
 *
 * Built from two parts, by position or by name: the supplier and the mapper (or the source's
 * name).
 */
open class ActionSource(
    supplier: Any? = null,
    mapper: Any? = null,
    name: Any? = null,
    actionFactory: Any? = null,
    actionObservable: Any? = null,
    stateSupplier: Any? = null,
    actionCreator: Any? = null,
    bindKey: Any? = null,
    tag: Any? = null,
    actionMapper: Any? = null,
    errorAndStateMapper: Any? = null,
    actionErrorMapper: Any? = null,
) {
    private val supplier: Any? = supplier ?: actionFactory ?: actionObservable ?: stateSupplier ?: actionCreator ?: bindKey

    /** The mapper of items to actions, the source's name, or the scheduler that it runs on. */
    val tail: Any? = mapper ?: actionMapper ?: errorAndStateMapper ?: actionErrorMapper ?: tag ?: name

    /**
     * Supplies the source's stream of items, as an observable; with a mapper, an error of the
     * stream comes as a last item, for the mapper to turn into an action; with a scheduler, the
     * stream runs on it.
     */
    val source: () -> Any? = {
        val items = StoreEffects.toObservable(StoreEffects.call(this.supplier, null, null))
        when (val tail = tail) {
            is Function<*> -> items.onErrorReturn { it }
            is Scheduler -> items.subscribeOn(tail)
            else -> items
        }
    }

    val actionName: String
        get() = StoreEffects.nameOf(this, tail.takeIf { it !is Scheduler })

    /** The action for an item of the source; an item stays itself when there is no mapper. */
    open fun map(item: Any?): Any? =
        if (tail is Function<*>) StoreEffects.call(tail, null, item) else item
}
