/*
 * Carries a Config as a Batch action; toString prints it as SetConfig.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

data class SetConfigAction3(
    val config: Config,
) : Batch() {
    override fun toString(): String = "SetConfig(config=$config)"
}
