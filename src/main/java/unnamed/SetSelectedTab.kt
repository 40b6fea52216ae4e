/*
 * Action that carries the tab type to mark as selected.
 */
package unnamed

data class SetSelectedTab(val type: TabType) : Action6()
