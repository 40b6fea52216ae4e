/*
 * Carries a Config as a base action for the store.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

data class SetConfigAction(val config: Config) : BaseAction()
