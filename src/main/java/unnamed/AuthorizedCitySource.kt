package unnamed

import io.reactivex.Observable
import ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase.SingInByEmailUseCase

/**
 * The last step of a sign-in (kind 16: the e-mail one, ActionEpic 14): once the tokens are stored,
 * the city of [params] is saved as the authorized one and its id is emitted.
 */
class AuthorizedCitySource(@JvmField val owner: Any, @JvmField val params: Any, @JvmField val kind: Int) : DeferredObservable() {

    override fun build(): Observable<Any?> {
        val useCase = owner as SingInByEmailUseCase
        val cityId = (params as LoginParams).cityId!!
        return useCase.saveAuthorizedCityUseCase.buildUseCaseCompletable(cityId).andThen(Observable.just<Any?>(cityId))
    }
}
