/*
 * Chooses the Single that reacts to a foreground banner. External data takes priority over a
 * notification, and each source counts only when its bannerState flag is enabled. Without either,
 * the result is MainAction.Ignore.
 */
package unnamed

import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.pushnotification.ExternalData
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriverByEntityIdUseCase

class LegalEntityEffect(
    private val output: MainOutput,
    private val getLegalEntityDriverByEntityIdUseCase: GetLegalEntityDriverByEntityIdUseCase,
) : Function2<MainState, MainAction, Any> {
    override fun invoke(
        state: MainState,
        action: MainAction
    ): Any {
        val externalData = state.foregroundExternal
        return if (externalData != null && state.bannerState.isExternalDataEnabled) {
            when (externalData) {
                is ExternalData.LegalEntityInfoExternal -> {
                    val legalEntityId = externalData.legalEntityId
                    val shortName = externalData.legalEntityShortName
                    // Only the first driver emitted is used. firstOrError makes the Single fail if
                    // the stream completes empty. The result is then mapped on the main thread
                    // through LegalEntityExternalDataLambda with the short name.
                    getLegalEntityDriverByEntityIdUseCase.buildUseCaseObservable(legalEntityId)
                        .firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { LegalEntityExternalDataLambda(shortName, output).invoke(it as LegalEntityDriver) }
                }

                else -> Single.just(ResultUnit)
            }
        } else if (state.mainNotification != null && state.bannerState.isNotificationEnabled) {
            // The output decides what to emit and completes the Single through the emitter it is
            // given.
            Single.create<MainAction> { emitter -> output.onReversePurchase(state, emitter) }
        } else {
            Single.just(MainAction.Ignore)
        }
    }
}
