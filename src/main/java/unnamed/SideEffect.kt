package unnamed

import io.reactivex.Single

/**
 * A store's reaction to an action: when [conditions] holds for the new state and the action that
 * made it, the store runs [sideEffect] and dispatches the action that its single answers.
 *
 * Built from three parts, given by position or by one of their names: the filter of
 * (state, action), the effect of (state, action), and either the effect's name or a mapper that
 * turns the effect's error into an action.
 */
open class SideEffect(
    filter: Any? = null,
    effect: Any? = null,
    name: Any? = null,
    filterAction: Any? = null,
    filterOnAction: Any? = null,
    actionInType: Any? = null,
    reducer: Any? = null,
    stateReducer: Any? = null,
    action: Any? = null,
    handleEffect: Any? = null,
    actionOutType: Any? = null,
    effectName: Any? = null,
    mapper: Any? = null,
    actionOnSuccess: Any? = null,
    actionErrorMapper: Any? = null,
    errorResolution: Any? = null,
    errorMapper: Any? = null,
) {

    /** The same three parts, given as lambdas of one argument (the action, or the error). */
    constructor(
        filter: (Any?) -> Any?,
        effect: (Any?) -> Any?,
        name: (Any?) -> Any?,
    ) : this(filter = filter as Any?, effect = effect as Any?, name = name as Any?)

    /** The filter and the effect, given as lambdas of one argument. */
    constructor(
        filter: (Any?) -> Any?,
        effect: (Any?) -> Any?,
    ) : this(filter = filter as Any?, effect = effect as Any?)

    val filter: Any? = filter ?: filterAction ?: filterOnAction ?: actionInType ?: reducer ?: stateReducer

    val effect: Any? = effect ?: action ?: handleEffect ?: actionOutType

    /** The third part: a name, or a function that maps the effect's error to an action. */
    val tail: Any? = name ?: effectName ?: mapper ?: actionOnSuccess ?: actionErrorMapper ?: errorResolution ?: errorMapper

    open val name: String
        get() = StoreEffects.nameOf(this, tail)

    open fun conditions(state: Any?, action: Any?): Boolean = StoreEffects.matches(filter, state, action)

    open fun sideEffect(state: Any?, action: Any?): Single<Any> =
        StoreEffects.toSingle(StoreEffects.call(effect, state, action))

    /** An error of the effect becomes the mapper's action, or stays an error when there is no mapper. */
    open fun onError(throwable: Throwable): Single<Any> =
        if (tail is Function1<*, *>) StoreEffects.toSingle(StoreEffects.call(tail, null, throwable))
        else Single.error(throwable)
}
