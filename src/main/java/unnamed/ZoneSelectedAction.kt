/*
 * Holds the Zone that was chosen, as an immutable data value.
 */
package unnamed

import ru.galnelio.domain.entity.zone.Zone

data class ZoneSelectedAction(
    val zone: Zone
)
