/*
 * Wraps a list of ListItemAdapter items as an AdapterItemAction.
 */
package unnamed

internal class ItemsList(val items: List<ListItemAdapter>) : AdapterItemAction()
