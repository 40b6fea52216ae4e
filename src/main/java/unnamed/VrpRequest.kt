package unnamed

/**
 * Extends MessageThrowable, so it can be thrown as well as passed as a value. It carries what the
 * payment's SuccessfulPayAbonementReturnAction carries: the amount paid ([rank]), the plate [vrp]
 * and the abonement's id ([limit]). The grant lookup ([GrantLookupLambda] 0) reads the latter two
 * under its own names, looks for the grant of that abonement for [vrp], and hands the amount on
 * with it, as GrantPaidAction.
 */
class VrpRequest(val rank: Int, val vrp: String, val limit: Int) : MessageThrowable() {
    /** The grant lookup's name for [limit]: the id of the abonement paid. */
    val customizationId: Int get() = limit

    /** The grant lookup's name for [rank]: the amount paid. */
    val mapInfo: Int get() = rank
}
