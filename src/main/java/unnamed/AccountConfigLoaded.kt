package unnamed

import ru.galnelio.domain.entity.config.Config

/** The config that the account screens read was loaded. */
data class AccountConfigLoaded(val config: Config) : AccountResult()
