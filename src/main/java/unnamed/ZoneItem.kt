package unnamed

import ru.galnelio.domain.entity.zone.Zone

/** A parking zone in the zone selection list (SelectingZonesFragment); tapping it selects [zone]. */
class ZoneItem(val zone: Zone) : DiffItem(zone.id)
