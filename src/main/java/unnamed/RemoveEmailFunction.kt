package unnamed

import io.reactivex.Single
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase

/**
 * The second step of the app's start: for a user who is not signed in to [cityId], the unconfirmed
 * e-mail kept under the old key is removed; the sign-in status then goes on unchanged.
 */
class RemoveEmailFunction(
    private val useCase: RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase,
    private val cityStateSource: CityStateSource,
    private val cityId: String,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(status: Any?): Any? {
        if (cityStateSource.hasTokens(cityId)) return Single.just(status)
        return useCase.buildUseCaseObservable(false).andThen(Single.just(status))
    }
}
