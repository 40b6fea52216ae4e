package unnamed

/**
 * How the city list is sorted (UiDispatchLambda 0): by the cities' positions when [isPrimaryOrder],
 * else by their titles. Not unnamed.ActionResult, the reducers' result. No caller builds it.
 */
class CitySortOrder(val isPrimaryOrder: Boolean)
