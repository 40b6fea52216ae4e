package unnamed

/**
 * An [ActionSource] built from the supplier of its stream and the mapper of its items and errors
 * to actions, given by position or under any of the names that its subclasses use.
 */
abstract class ResultSource(
    p0: Any? = null,
    p1: Any? = null,
    contentLoader: Any? = null,
    dataStream: Any? = null,
    load: Any? = null,
    observableFactory: Any? = null,
    resultSupplier: Any? = null,
    action: Any? = null,
    errorMapper: Any? = null,
    errorResultMapper: Any? = null,
    resultMapper: Any? = null,
) : ActionSource(
    supplier = p0 ?: contentLoader ?: dataStream ?: load ?: observableFactory ?: resultSupplier,
    mapper = p1 ?: action ?: errorMapper ?: errorResultMapper ?: resultMapper,
)
