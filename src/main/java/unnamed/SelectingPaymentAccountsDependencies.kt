package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

/**
 * What the payment account selection screen's component ([FeatureComponent]) takes from the app:
 * the account and its legal entities' drivers, the error handler, the resources and the output
 * that gets the screen's results.
 */
interface SelectingPaymentAccountsDependencies {

    fun getAccountLocalUseCase(): GetAccountLocalUseCase

    fun getErrorHandler(): ErrorHandler

    fun getLegalEntityDriversByIdsLocalUseCase(): GetLegalEntityDriversByIdsLocalUseCase

    fun getResourceManager(): ResourceManager

    fun selectingPaymentAccountsOutput(): SelectingPaymentAccountsOutput
}
