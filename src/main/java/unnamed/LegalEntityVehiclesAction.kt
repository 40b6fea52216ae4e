package unnamed

/** What the user does on a legal entity's vehicles screen. */
sealed class LegalEntityVehiclesAction {

    /**
     * Load the vehicles of the legal entity [legalEntityId]; [vrp] is the plate of the vehicle
     * chosen before, if any.
     */
    data class GetVehicles(val legalEntityId: String, val vrp: String?) : LegalEntityVehiclesAction()

    /** The search text changed: show the entity's vehicles whose plate holds [chars]. */
    data class SearchedByChars(val chars: String, val legalEntityId: String) : LegalEntityVehiclesAction()

    /** A vehicle of the list was chosen. */
    data class SelectVehicle(val vehicle: Any?) : LegalEntityVehiclesAction()

    /** One portion of the entity's vehicles is asked for ([params]: the entity, offset and limit). */
    data class GetPortion(val params: LegalEntityDriverParams) : LegalEntityVehiclesAction()

    /**
     * A portion of the entity's vehicles came: [vehicles], those of them the account has already ([ownVrps]), the
     * entity's [legalEntityName], whether it is the last portion ([isAllLoaded]) and each plate as the rows show it
     * ([plates], by plate).
     */
    data class PortionLoaded(
        val vehicles: List<Any>,
        val ownVrps: Set<String>,
        val legalEntityName: String,
        val isAllLoaded: Boolean,
        val plates: Map<String, String> = emptyMap(),
    ) : LegalEntityVehiclesAction()

    /** The loaded vehicles whose plate holds the searched [chars] (lowercased). */
    data class Found(val chars: String, val items: List<Any>) : LegalEntityVehiclesAction()

    /** Back: the screen is left. */
    object Back : LegalEntityVehiclesAction()
}
