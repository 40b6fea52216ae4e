/*
 * Action whose payload is one list item; it is a BaseAction subtype.
 */
package unnamed

data class SetSectionParkingTime(
    val item: ListItem
) : BaseAction()
