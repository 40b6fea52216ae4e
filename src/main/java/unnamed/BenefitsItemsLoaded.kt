package unnamed

/**
 * The benefits list is built ([GrantItemsBuilder]): its [items] (grants, abonements and the pay
 * button) and whether the account has any vehicles.
 */
data class BenefitsItemsLoaded(val items: List<Any>, val hasVehicles: Boolean)
