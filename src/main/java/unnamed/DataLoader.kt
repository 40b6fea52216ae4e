package unnamed

/**
 * Pairs a query with a mapper for its result and a way to turn a failure into an action: a
 * [BindActionSource] built from its filter of (state, action), its effect and its error mapper
 * (or name), given by position or under any of the names that its subclasses use; a [dataSourceResultMapper] maps
 * the query's result (not an error) to the action.
 */
abstract class DataLoader(
    p0: Any? = null,
    p1: Any? = null,
    p2: Any? = null,
    actionFilter: Any? = null,
    actionKey: Any? = null,
    actionTypeFilter: Any? = null,
    actionsQuery: Any? = null,
    argSelector: Any? = null,
    coroutineContext: Any? = null,
    filter: Any? = null,
    filterCondition: Any? = null,
    from: Any? = null,
    key: Any? = null,
    keyLoadData: Any? = null,
    matcher: Any? = null,
    stateActionFilter: Any? = null,
    actionEffect: Any? = null,
    actionEffectFactory: Any? = null,
    actionSource: Any? = null,
    actionStreamFactory: Any? = null,
    dataSourceCommandGenerator: Any? = null,
    dataWrapper: Any? = null,
    dispatcher: Any? = null,
    effect: Any? = null,
    effectLambda: Any? = null,
    epic: Any? = null,
    filterOutputResult: Any? = null,
    handler: Any? = null,
    init: Any? = null,
    processActionCode: Any? = null,
    producer: Any? = null,
    resultTypeFilter: Any? = null,
    sideEffect: Any? = null,
    stateActionMarker: Any? = null,
    worker: Any? = null,
    action: Any? = null,
    dataSourceResultMapper: Any? = null,
    effectTag: Any? = null,
    errorMapper: Any? = null,
    errorResultMapper: Any? = null,
    keys: Any? = null,
    mapper: Any? = null,
    mappingFunction: Any? = null,
    noReturnAction: Any? = null,
    payloadMapper: Any? = null,
    queryTransformMultiCase: Any? = null,
    resultConsumer: Any? = null,
    sourceKind: Any? = null,
    stateMapper: Any? = null,
    stateMapperFunction: Any? = null,
    storeKey: Any? = null,
    subType: Any? = null,
    transform: Any? = null,
) : BindActionSource(
    filter = p0 ?: actionFilter ?: actionKey ?: actionTypeFilter ?: actionsQuery ?: argSelector ?: coroutineContext ?: filter ?: filterCondition ?: from ?: key ?: keyLoadData ?: matcher ?: stateActionFilter,
    effect = p1 ?: actionEffect ?: actionEffectFactory ?: actionSource ?: actionStreamFactory ?: dataSourceCommandGenerator ?: dataWrapper ?: dispatcher ?: effect ?: effectLambda ?: epic ?: filterOutputResult ?: handler ?: init ?: processActionCode ?: producer ?: resultTypeFilter ?: sideEffect ?: stateActionMarker ?: worker,
    mapper = p2 ?: action ?: effectTag ?: errorMapper ?: errorResultMapper ?: keys ?: mapper ?: mappingFunction ?: noReturnAction ?: payloadMapper ?: queryTransformMultiCase ?: resultConsumer ?: sourceKind ?: stateMapper ?: stateMapperFunction ?: storeKey ?: subType ?: transform,
    mapToState = dataSourceResultMapper,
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
