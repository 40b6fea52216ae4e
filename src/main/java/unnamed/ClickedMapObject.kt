/*
 * A ClickedAction naming the clicked map object by its type and id.
 */
package unnamed

data class ClickedMapObject(val panelObjectType: PanelObjectType, val id: Int) : ClickedAction()
