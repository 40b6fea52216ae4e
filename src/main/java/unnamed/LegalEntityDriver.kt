package unnamed

/** The domain's legal entity driver, under the name that the payment actions in `unnamed` use. */
typealias LegalEntityDriver = ru.galnelio.domain.entity.legalentity.LegalEntityDriver
