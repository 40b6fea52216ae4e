package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver

/**
 * Finds the driver of the legal entity [legalEntityId]: given a list of drivers it answers the
 * first whose legal entity has that id (NoSuchElementException when none has), given one driver
 * it answers that driver.
 */
class LegalEntityIdQuery(val legalEntityId: String, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (value) {
        is List<*> -> value.filterIsInstance<LegalEntityDriver>()
            .first { it.legalEntityDriverInfo?.legalEntity?.id == legalEntityId }
        else -> value as LegalEntityDriver
    }
}
