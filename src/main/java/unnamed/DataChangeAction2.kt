/*
 * Action pairing a config with a legal entity driver; it is hashed and compared by both values.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

/**
 * Action carrying a Config together with a LegalEntityDriver
 */
class DataChangeAction2(
    val config: Config,
    val legalEntityDriver: LegalEntityDriver
) : Action5() {

    override fun toString(): String {
        return "DataChangeAction(LegalEntityDriver=$legalEntityDriver, config=$config)"
    }

    /**
     * Starts from the driver's hash and folds in the config's with multiplier 31, so two actions
     * that are equal by the method below also hash the same.
     */
    override fun hashCode(): Int {
        var result = legalEntityDriver.hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

    /**
     * True only for another DataChangeAction2 whose driver and config are both equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is DataChangeAction2)
            return false

        val that = other
        if (legalEntityDriver != that.legalEntityDriver)
            return false

        return if (config != that.config) {
            false
        } else {
            true
        }
    }
}
