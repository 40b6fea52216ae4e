/*
 * Carries a new Config as a payment action for handlers to consume.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

data class ConfigChangeAction2(val config: Config) : PaymentAction()
