/*
 * Map search event that carries an untyped list of items.
 */
package unnamed

class HistoryItemsHolder(val historyItemAdapter: List<*>) : MapSearchEvent()
