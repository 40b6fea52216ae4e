package unnamed

/**
 * A [SideEffect] built from its query of (state, action), its effect and its error mapper (or
 * name), given by position or under any of the names that its subclasses use.
 */
abstract class QueryEffectStore(
    p0: Any? = null,
    p1: Any? = null,
    p2: Any? = null,
    actionFilter: Any? = null,
    bindOn: Any? = null,
    eventClass: Any? = null,
    filter: Any? = null,
    filterCondition: Any? = null,
    flagSelector: Any? = null,
    initialValue: Any? = null,
    query: Any? = null,
    queryKey: Any? = null,
    stateActionFilter: Any? = null,
    stateFilter: Any? = null,
    actionSource: Any? = null,
    effect: Any? = null,
    effectGenerator: Any? = null,
    effectHandler: Any? = null,
    effectLambda: Any? = null,
    emitter: Any? = null,
    epicQuery: Any? = null,
    eventMapper: Any? = null,
    handler: Any? = null,
    operation: Any? = null,
    queryEffect: Any? = null,
    querySelector: Any? = null,
    stateEmitter: Any? = null,
    bindType: Any? = null,
    deliverAction: Any? = null,
    effectTag: Any? = null,
    errorMapper: Any? = null,
    eventFlowScope: Any? = null,
    exceptionHandler: Any? = null,
    function: Any? = null,
    kind: Any? = null,
    mapper: Any? = null,
    resultToAction: Any? = null,
    stateActionMapper: Any? = null,
    stateMapperFunction: Any? = null,
    storeKey: Any? = null,
    subType: Any? = null,
    toAction: Any? = null,
    transform: Any? = null,
) : SideEffect(
    filter = p0 ?: actionFilter ?: bindOn ?: eventClass ?: filter ?: filterCondition ?: flagSelector ?: initialValue ?: query ?: queryKey ?: stateActionFilter ?: stateFilter,
    effect = p1 ?: actionSource ?: effect ?: effectGenerator ?: effectHandler ?: effectLambda ?: emitter ?: epicQuery ?: eventMapper ?: handler ?: operation ?: queryEffect ?: querySelector ?: stateEmitter ?: stateActionMapper,
    name = p2 ?: bindType ?: deliverAction ?: effectTag ?: errorMapper ?: eventFlowScope ?: exceptionHandler ?: function ?: kind ?: mapper ?: resultToAction ?: stateMapperFunction ?: storeKey ?: subType ?: toAction ?: transform,
) {

    /** The same three parts, given as lambdas of one argument (the action, or the error). */
    constructor(
        p0: (Any?) -> Any?,
        p1: (Any?) -> Any?,
        p2: (Any?) -> Any?,
    ) : this(p0 = p0 as Any?, p1 = p1 as Any?, p2 = p2 as Any?)

    /** The filter and the effect, given as lambdas of one argument. */
    constructor(
        p0: (Any?) -> Any?,
        p1: (Any?) -> Any?,
    ) : this(p0 = p0 as Any?, p1 = p1 as Any?)
}
