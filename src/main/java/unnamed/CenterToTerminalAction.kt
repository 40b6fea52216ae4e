/*
 * Action holding a terminal id and an optional map location to center on.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.Location

data class CenterToTerminalAction(
    val terminalId: Int,
    val center: Location?
) : BaseAction()
