package unnamed

/**
 * An [ActionSource] built from the supplier of its stream and the mapper of its items and errors
 * to actions, given by position or under any of the names that its subclasses use.
 */
abstract class ResultSource2(
    p0: Any? = null,
    p1: Any? = null,
    accountApiLambda: Any? = null,
    action: Any? = null,
    asyncAction: Any? = null,
    dataStreamFactory: Any? = null,
    dataWrapper: Any? = null,
    input: Any? = null,
    source: Any? = null,
    stateSupplier: Any? = null,
    supplier: Any? = null,
    errorMapper: Any? = null,
    errorToAction: Any? = null,
    mapper: Any? = null,
    resourceMapper: Any? = null,
    result: Any? = null,
    resultMapper: Any? = null,
    resultToAction: Any? = null,
    storeKey: Any? = null,
    subType: Any? = null,
) : ActionSource(
    supplier = p0 ?: accountApiLambda ?: action ?: asyncAction ?: dataStreamFactory ?: dataWrapper ?: input ?: source ?: stateSupplier ?: supplier,
    mapper = p1 ?: errorMapper ?: errorToAction ?: mapper ?: resourceMapper ?: result ?: resultMapper ?: resultToAction ?: storeKey ?: subType,
)
