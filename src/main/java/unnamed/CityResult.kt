package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * Base of what loading the city gives a screen's store: its config, nothing to show, or the error
 * it failed with.
 */
abstract class CityResult

/** The city could not be read, and the error is dropped. */
object CityIdle : CityResult()

/** The city could not be read; [error] says why. */
data class CityError(val error: Throwable) : CityResult()

/** The city's config was read. */
data class CityConfigLoaded(val config: Config) : CityResult()
