package unnamed

import ru.galnelio.domain.entity.config.Config

/** The map store's city [config], loaded. */
data class ConfigReceived(val config: Config) : MapAction()
