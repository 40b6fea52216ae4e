/*
 * Turns a single untyped argument into a reactive chain for removing an unconfirmed email. The
 * argument is read as an authorized status and passed to buildUseCaseObservable. The result is
 * chained through c when kind is 0 and through d for any other kind, each wrapping an
 * AuthorizedStatusHandler built from the status, cityStateSource and email.
 */
package unnamed

import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase

class CityLookupFunction(
    private val removeEmailNotConfirmedForUnautorizedByOldKeyUseCase: RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase,
    private val cityStateSource: CityStateSource,
    private val email: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        // The cast fails with an exception when p1 is null or not a Boolean, so callers must pass
        // a Boolean.
        val authorizedStatus = p1 as Boolean
        return when (kind) {
            0 -> {
                removeEmailNotConfirmedForUnautorizedByOldKeyUseCase.buildUseCaseObservable(
                    authorizedStatus).c(LambdaAdapter(
                    AuthorizedStatusHandler(authorizedStatus,
                        cityStateSource,
                        email), 2))
            }
            else -> {
                removeEmailNotConfirmedForUnautorizedByOldKeyUseCase.buildUseCaseObservable(
                    authorizedStatus).d(LambdaWrapper(
                    AuthorizedStatusHandler(authorizedStatus,
                        cityStateSource,
                        email), 0))
            }
        }
    }
}
