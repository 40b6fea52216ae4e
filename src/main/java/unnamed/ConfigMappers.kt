package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * The steps with which the map store's config effect (ConfigEffectFunction 0) reads the city's
 * timezone: only a stored config passes, it is taken out of its optional, and its timezone is
 * answered as [TimezoneReceived].
 */
object ConfigMappers {
    @JvmField val readSettings: (Any?) -> Any? = OptionalLambdas.hasValue

    @JvmField val readRegions: (Any?) -> Any? = OptionalLambdas.getValue

    @JvmField val readTimezone: (Any?) -> Any? = { TimezoneReceived((it as Config).timezone) }
}
