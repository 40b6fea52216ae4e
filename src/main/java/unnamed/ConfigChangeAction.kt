/*
 * Account UI action that carries a Config as a value-equal data class.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

data class ConfigChangeAction(val config: Config ) : AccountUiAction()
