package unnamed

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

/**
 * What the corporate account selection screen's component ([ServiceProviderHolder]) takes from the
 * app: the account and its legal entities' drivers, the error handler and the output that gets
 * the screen's results.
 */
interface ServiceDependencies {

    fun getAccountLocalUseCase(): GetAccountLocalUseCase

    fun getErrorHandler(): ErrorHandler

    fun getLegalEntityDriversByIdsLocalUseCase(): GetLegalEntityDriversByIdsLocalUseCase

    fun corporateAccountsOutput(): CorporateAccountsOutput
}
