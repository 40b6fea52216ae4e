package unnamed

import ru.galnelio.domain.entity.account.VehicleType

/** A vehicle type that a parking zone restricts, as the zone's restriction list names it. */
typealias RestrictionType = VehicleType
