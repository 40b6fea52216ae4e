package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Base of the classes that act on something they are handed: a mapper of one value to another
 * ([map]), a presenter that takes a screen's actions ([handleAction]), or a store's action
 * handler, built from a filter of (state, action), the handler that it runs and the scheduler
 * that it runs on.
 */
open class ActionHandler2 @JvmOverloads constructor(
    val query: Any? = null,
    val handler: Any? = null,
    val handlerScheduler: Scheduler = Schedulers.trampoline(),
) {
    val className: String = this::class.qualifiedName ?: this::class.java.simpleName

    /** The scheduler that [action] runs on. */
    val actionScheduler: Scheduler
        get() = handlerScheduler

    /** Maps [arg]; a subclass that maps says how. */
    open fun map(arg: Any?): Any? = throw UnsupportedOperationException("${this::class.java.name} maps nothing")

    /** Takes an action of a screen; a subclass that presents says what it does. */
    open fun handleAction(action: Action2) = Unit

    /** Whether this handler takes [action] in [state]. */
    open fun query(state: Any?, action: Any?): Boolean = handler != null && StoreEffects.matches(query, state, action)

    /** Runs the handler for [action] in [state]; a handler that answers nothing answers [Unit]. */
    open fun action(state: Any?, action: Any?): Any = StoreEffects.call(handler, state, action) ?: Unit
}
