package unnamed

/**
 * A group of list rows that a screen builds and hands to its adapter as one entry of the list (the
 * vehicle form, a day of payments, the fines of one document, the search history): a [Section],
 * which the adapter shows as its rows in order.
 */
typealias ItemGroup = Section
