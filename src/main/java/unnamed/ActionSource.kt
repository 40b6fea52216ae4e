package unnamed

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * A stream of actions that a store subscribes to once, when it is built: the [source] supplier
 * answers an observable (a use case's stream, a repository's subject, ...) and [map] turns each
 * item, or an error, into the action that the store dispatches.
 *
 * Built from two parts, by position or by name: the supplier and the mapper (or the source's
 * name, or the scheduler that it runs on).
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
     * stream comes as a last item, for the mapper to turn into an action.
     */
    val source: () -> Any? = {
        val items = StoreEffects.toObservable(StoreEffects.call(this.supplier, null, null))
        if (tail is Function<*>) items.onErrorReturn { it } else items
    }

    val actionName: String
        get() = StoreEffects.nameOf(this, tail.takeIf { it !is Scheduler })

    val className: String
        get() = actionName

    /** The scheduler that [action] runs on: the one given, or the computation scheduler. */
    open val actionScheduler: Scheduler
        get() = tail as? Scheduler ?: Schedulers.computation()

    /** The action for an item of the source; an item stays itself when there is no mapper. */
    open fun map(item: Any?): Any? =
        if (tail is Function<*>) StoreEffects.call(tail, null, item) else item

    open fun query(state: Any?, action: Any?): Boolean = false

    open fun action(state: Any?, action: Any?): Any? = StoreEffects.call(supplier, state, action)

    fun observe(): Observable<Any> = StoreEffects.toObservable(source())
}
