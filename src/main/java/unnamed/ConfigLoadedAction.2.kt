package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * Delivers a freshly loaded config to the reducer.
 */
data class ConfigLoadedAction(val config :Config) : ConfigAction()
