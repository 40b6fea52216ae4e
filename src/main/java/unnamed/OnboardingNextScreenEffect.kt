package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.onboarding.SetIsNeedShowOnboardingUseCase

/**
 * The onboarding's prepare-for-next-screen effect (ActionEffectLambda2's kind 12 in the original
 * program): the user is leaving the onboarding, so "is_need_show_onboarding" is set to false in the
 * app-wide settings (the start then skips it); then, as the app's start does (ReactiveEpicFunction
 * 0), the sign-in status of the saved city is checked, the unconfirmed e-mail under the old key is
 * cleared for a signed-out user, and the city is loaded. Answers the [ActionPlaceholder] that the
 * next-screen handler routes by, on the main thread.
 */
class OnboardingNextScreenEffect(
    private val setIsNeedShowOnboardingUseCase: Any?,
    private val authRepository: Any?,
    private val authorizedStatusUseCase: Any?,
    private val removeEmailUseCase: Any?,
    private val getCityByIdUseCase: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, action: Any?): Any? {
        val settings = (setIsNeedShowOnboardingUseCase as SetIsNeedShowOnboardingUseCase)
            .appSettingsRepository as AppSettingsRepository2
        (settings.preferences as LocalStorage).putBoolean("is_need_show_onboarding", false)
        val cityStateSource = authRepository as AuthRepository
        val cityId = cityStateSource.cityId
        val removeEmail = RemoveEmailFunction(
            removeEmailUseCase as RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase,
            cityStateSource,
            cityId,
            0
        )
        val cityLoader = AuthorizedCityLoader(getCityByIdUseCase as GetCityByIdUseCase, cityId)
        return Single.create(AuthStatusSource(authorizedStatusUseCase as CheckAuthorizedStatusUseCase, cityId, 23))
            .flatMap { status -> removeEmail(status) as Single<*> }
            .flatMapObservable { status -> cityLoader(status) as Observable<*> }
            .observeOn(UiSchedulers.mainThread())
    }
}
