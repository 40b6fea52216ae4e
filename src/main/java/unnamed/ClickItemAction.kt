/*
 * An adapter action that wraps a single DiffItem value.
 */
package unnamed

data class ClickItemAction(val item: DiffItem) : AdapterAction()
