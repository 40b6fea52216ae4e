package unnamed

import ru.galnelio.domain.entity.config.Config

/**
 * Delivers a freshly loaded config to the reducer.
 * Equality and hashing delegate to config, so two actions match when their configs do.
 */
class ConfigLoadedAction(val config: Config) : ConfigAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigLoadedAction) return false

        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        return config.hashCode()
    }

    override fun toString(): String {
        return "ConfigLoadedAction(config=$config)"
    }
}
