/*
 * Inner action carrying a zone; null is allowed.
 */
package unnamed

import ru.galnelio.domain.entity.zone.Zone

data class ZoneSetAction(
    val zone: Zone?
) : InnerAction()
