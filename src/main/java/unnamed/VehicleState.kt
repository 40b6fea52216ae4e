package unnamed

/**
 * State of a legal entity's vehicles list: the vehicles loaded so far, the items shown (all of
 * them, or those matching the search), whether a portion is loading, whether the first portion
 * has come and whether the last one has, the errors to report, the legal entity whose vehicles
 * these are (its id and name), the plates of them that the account has already (their rows are disabled) and each
 * plate as the rows show it ([plates], by plate).
 */
data class VehicleState(
    val vehicles: List<Any> = emptyList(),
    val items: List<Any> = emptyList(),
    val isLoading: Boolean = false,
    val isInitial: Boolean = true,
    val isAllLoaded: Boolean = false,
    val errors: List<Any> = emptyList(),
    val legalEntityId: String = "",
    val legalEntityName: String = "",
    val ownVrps: Set<String> = emptySet(),
    val plates: Map<String, String> = emptyMap(),
)
