/*
 * Function object mapping a legal entity driver to external push data tagged with the fixed source
 * string.
 */
package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.pushnotification.ExternalData

class LegalEntityDriverToExternal(private val source: String) : (LegalEntityDriver) -> Any {

    override fun invoke(driver: LegalEntityDriver): ExternalData.LegalEntityInfoExternal {
        // A missing driver info or id becomes an empty string.
        val id = driver.legalEntityDriverInfo?.legalEntityDriverId.orEmpty()
        return ExternalData.LegalEntityInfoExternal(id, source)
    }
}
