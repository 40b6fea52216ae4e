package unnamed

import ru.galnelio.domain.entity.config.Config

/** Steps of the stored config stream that gives a store the city's timezone ([UpdateTimezone]). */
object TimezoneLambdas {
    /** Passes the stored config's optionals that hold a config with a timezone. */
    @JvmField
    val configFilter: (Any?) -> Boolean = { ((it as OptionalValue<*>).value as? Config)?.timezone != null }

    /** The config of an optional that passed [configFilter]. */
    @JvmField
    val configMapper: (Any?) -> Any? = { (it as OptionalValue<*>).value as Config }

    /** The action that sets the config's timezone. */
    @JvmField
    val timezoneMapper: (Any?) -> Any? = { UpdateTimezone((it as Config).timezone) }
}
