/*
 * Carries a Config; toString labels it SetConfig rather than the class name.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config

data class SetConfigAction2(val config: Config) : BaseAction4() {
    override fun toString(): String = "SetConfig(config=$config)"
}
