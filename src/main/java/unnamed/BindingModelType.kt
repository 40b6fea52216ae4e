package unnamed

import ru.galnelio.domain.entity.account.VehicleType

/** The vehicle type that the vehicles screen partitions its list by. */
typealias BindingModelType = VehicleType
