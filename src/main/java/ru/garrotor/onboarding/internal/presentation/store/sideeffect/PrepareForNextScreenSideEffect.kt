/*
 * Side effect that passes its QueryEffectStore base prepareForNextScreen, an
 * OnboardingNextScreenEffect and nextScreenMapper. The effect is built from the injected auth
 * repository and four use cases, which are only forwarded and not stored here. The effect takes
 * setIsNeedShowOnboardingUseCase first and the auth repository second, an order that differs from
 * the constructor's. Because of this, arguments must be matched by position whenever either list
 * changes.
 */
package ru.garrotor.onboarding.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.onboarding.SetIsNeedShowOnboardingUseCase
import unnamed.AuthRepository
import unnamed.OnboardingLambda
import unnamed.OnboardingNextScreenEffect
import unnamed.QueryEffectStore

internal class PrepareForNextScreenSideEffect @Inject constructor(
    authRepository: AuthRepository,
    authorizedStatusUseCase: CheckAuthorizedStatusUseCase,
    removeEmailNotConfirmedForUnautorizedByOldKeyUseCase: RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase,
    getCityByIdUseCase: GetCityByIdUseCase,
    setIsNeedShowOnboardingUseCase: SetIsNeedShowOnboardingUseCase,
) : QueryEffectStore(
    OnboardingLambda.prepareForNextScreen,
    OnboardingNextScreenEffect(
        setIsNeedShowOnboardingUseCase,
        authRepository,
        authorizedStatusUseCase,
        removeEmailNotConfirmedForUnautorizedByOldKeyUseCase,
        getCityByIdUseCase
    ),
    OnboardingLambda.nextScreenMapper
)
