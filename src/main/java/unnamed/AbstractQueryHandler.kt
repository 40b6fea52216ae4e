package unnamed

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * A store's action handler: when its query of (state, action) holds, the store runs its handler
 * on its scheduler (the trampoline scheduler, on the calling thread, when none is given). The
 * three parts come by position or under any of the names that its subclasses use. An initial value is
 * no query: a handler given only that (the legend's output) takes every action.
 */
abstract class AbstractQueryHandler(
    p0: Any? = null,
    p1: Any? = null,
    p2: Any? = null,
    actionFilter: Any? = null,
    actionKey: Any? = null,
    baseFilter: Any? = null,
    filter: Any? = null,
    from: Any? = null,
    initialValue: Any? = null,
    matcher: Any? = null,
    queryKey: Any? = null,
    reducer: Any? = null,
    stateActionFilter: Any? = null,
    stateFunction: Any? = null,
    test: Any? = null,
    actionEffectFactory: Any? = null,
    actionEpic: Any? = null,
    actionHandler: Any? = null,
    actionRouter: Any? = null,
    effectController: Any? = null,
    effectHandler: Any? = null,
    handler: Any? = null,
    main: Any? = null,
    map: Any? = null,
    operation: Any? = null,
    outputProcessor: Any? = null,
    outputWrapper: Any? = null,
    queryActionHandler: Any? = null,
    queryHandler: Any? = null,
    stateFactory: Any? = null,
    observeOnScheduler: Any? = null,
    observeScheduler: Any? = null,
    scheduler: Any? = null,
    workingScheduler: Any? = null,
) : ActionHandler2(
    query = p0 ?: actionFilter ?: actionKey ?: baseFilter ?: filter ?: from ?: matcher ?: queryKey ?: reducer ?: stateActionFilter ?: stateFunction ?: test,
    handler = p1 ?: actionEffectFactory ?: actionEpic ?: actionHandler ?: actionRouter ?: effectController ?: effectHandler ?: handler ?: main ?: map ?: operation ?: outputProcessor ?: outputWrapper ?: queryActionHandler ?: queryHandler ?: stateFactory,
    handlerScheduler = (p2 ?: observeOnScheduler ?: observeScheduler ?: scheduler ?: workingScheduler) as? Scheduler ?: Schedulers.trampoline(),
) {

    /** The query and the handler, given as lambdas of one argument (the action). */
    constructor(
        p0: (Any?) -> Any?,
        p1: (Any?) -> Any?,
    ) : this(p0 = p0 as Any?, p1 = p1 as Any?)
}
