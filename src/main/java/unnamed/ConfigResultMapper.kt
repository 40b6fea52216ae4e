package unnamed

import ru.galnelio.domain.entity.config.Config

/** The stored config's read mapped for the vehicle editor (MainActionProducer 1). */
object ConfigResultMapper {

    /** The vehicle types that the city's config allows, from the read's optional config. */
    @JvmField
    val configMapper: (Any?) -> Any? = { (it as OptionalImplNoNull<*>).value.let { config -> (config as Config).vehicleTypes } }
}
