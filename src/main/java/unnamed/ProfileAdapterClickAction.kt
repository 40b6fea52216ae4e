package unnamed

/**
 * A click on an item of the profile list, under the name that the profile view controller gives
 * it: the item's id and its parameters ([AdapterItemClickAction2]).
 */
typealias ProfileAdapterClickAction = AdapterItemClickAction2
