package unnamed

/**
 * State of the benefits screen: the last error, the list items (grants, abonements and the pay
 * button, as GrantItemsBuilder builds them) and whether the account has any vehicles (the second
 * half of GrantItemsBuilder's result; paying an abonement first selects one of them).
 */
data class BenefitsState(
    val error: Throwable?,
    val adapterItem: List<Any>,
    val hasVehicles: Boolean
)
