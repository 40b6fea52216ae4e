package unnamed

import ru.galnelio.domain.entity.config.Config

/** The city's [config] was read for the fixed parking screen. */
data class ParkingFixedConfigLoaded(val config: Config) : Batch()
