/*
 * Config action carrying a Config to apply.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

data class UpdateConfigAction(val config: Config) : ConfigAction()
