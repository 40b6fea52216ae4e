/*
 * Wraps the driver's legal-entity ID, or an empty string when absent, with externalId into
 * ExternalData and sends it through the presenter's app mediator. presenter must be a
 * MainPresenter or the cast throws.
 */
package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.pushnotification.ExternalData

class LegalEntityExternalDataLambda(
    private val externalId: String,
    private val presenter: MainPresenterContract
) : Function1<LegalEntityDriver, DefaultHolder> {
    override fun invoke(legalEntity: LegalEntityDriver): DefaultHolder {
        val externalData = ExternalData.LegalEntityInfoExternal(
            legalEntity.legalEntityDriverInfo?.legalEntityDriverId ?: "",
            externalId
        )
        (presenter as MainPresenter).mainAndAppMediator.send(ExternalDataAction(externalData))
        return DefaultHolder.INSTANCE
    }
}
