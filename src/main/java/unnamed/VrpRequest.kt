package unnamed

/**
 * Extends MessageThrowable, so it can be thrown as well as passed as a value. The grant lookup
 * ([GrantLookupLambda] 0) looks for a grant of the abonement [customizationId] for [vrp], and hands
 * [mapInfo] on with the grant it finds.
 */
class VrpRequest(
    val rank: Int,
    val vrp: String,
    val limit: Int,
    val customizationId: Int = 0,
    val mapInfo: Any? = null,
) : MessageThrowable()
