package unnamed

import io.reactivex.Observable

/**
 * A store's long-running reaction to an action: when [query] holds for the new state and the
 * action, the store subscribes to [source] and dispatches each action it emits.
 *
 * Built from three parts, given by position or by one of their names: the filter of
 * (state, action), the effect of (state, action) that answers an observable (or a single), and
 * either the source's name or a mapper that turns an error into an action.
 */
open class BindActionSource(
    filter: Any? = null,
    effect: Any? = null,
    mapper: Any? = null,
    actionFilter: Any? = null,
    query: Any? = null,
    actionTypeKey: Any? = null,
    stateReducer: Any? = null,
    eventLiveDataUiModel: Any? = null,
    bindAction: Any? = null,
    loadAction: Any? = null,
    effectHandler: Any? = null,
    outputSource: Any? = null,
    actionCreator: Any? = null,
    mapCreator: Any? = null,
    actionMapper: Any? = null,
    mapToState: Any? = null,
    resultMapper: Any? = null,
    errorResolution: Any? = null,
    errorMapper: Any? = null,
    actionErrorMapper: Any? = null,
    paymentNotification: Any? = null,
) {

    /** The same three parts, given as lambdas of one argument (the action, or the error). */
    constructor(
        filter: (Any?) -> Any?,
        effect: (Any?) -> Any?,
        mapper: (Any?) -> Any?,
    ) : this(filter = filter as Any?, effect = effect as Any?, mapper = mapper as Any?)

    /** The filter and the effect, given as lambdas of one argument. */
    constructor(
        filter: (Any?) -> Any?,
        effect: (Any?) -> Any?,
    ) : this(filter = filter as Any?, effect = effect as Any?)

    val filter: Any? = filter ?: actionFilter ?: query ?: actionTypeKey ?: stateReducer ?: eventLiveDataUiModel

    val effect: Any? = effect ?: bindAction ?: loadAction ?: effectHandler ?: outputSource ?: actionCreator

    /** The third part: a name, or a function that maps an error of the source to an action. */
    val tail: Any? = mapper ?: mapCreator ?: actionMapper ?: resultMapper ?: errorResolution ?:
        errorMapper ?: actionErrorMapper ?: paymentNotification

    /**
     * The payment store's sources give [mapToState]: a mapper of the effect's result (not of an
     * error) to the action. Their effects answer the result itself, calling the server as they run,
     * so such an effect runs when subscribed, off the main thread; the action comes on the main one.
     */
    private val resultToAction: Any? = mapToState

    open val className: String
        get() = StoreEffects.nameOf(this, tail)

    open fun query(state: Any?, action: Any?): Boolean = StoreEffects.matches(filter, state, action)

    open fun source(state: Any?, action: Any?): Observable<Any> =
        if (resultToAction == null) StoreEffects.toObservable(StoreEffects.call(effect, state, action))
        else Observable.defer { StoreEffects.toObservable(StoreEffects.call(effect, state, action)) }
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map { StoreEffects.call(resultToAction, null, it) ?: NoAction }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    open fun onError(throwable: Throwable): Observable<Any> =
        if (tail is Function1<*, *>) StoreEffects.toObservable(StoreEffects.call(tail, null, throwable))
        else Observable.error(throwable)
}
