/*
 * Wires a DataLoader that pairs SearchAction2.calcNextScreen with DispatchLambda2.calcNextScreen.
 * All six injected dependencies go into one ReactiveEpicFunction: auth state, the authorization
 * check, unconfirmed-email cleanup, city lookup, the onboarding flag and the output scope. The
 * class only forwards them and holds no state.
 */
package ru.garrotor.featuremain.main.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.account.RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase
import ru.galnelio.domain.usecase.auth.CheckAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.onboarding.GetIsNeedShowOnboardingUseCase

import unnamed.ActionContextScope
import unnamed.CityStateSource
import unnamed.DataLoader
import unnamed.DispatchLambda2
import unnamed.ReactiveEpicFunction
import unnamed.SearchAction2

/**
 * The parameter named authRepository is typed CityStateSource. ReactiveEpicFunction receives
 * output after getCityByIdUseCase and before getIsNeedShowOnboardingUseCase, which differs from
 * the constructor order, so positional edits must follow the call's order.
 */
class CalcNextScreen @Inject constructor(
    authRepository: CityStateSource,
    authorizedStatusUseCase: CheckAuthorizedStatusUseCase,
    removeEmailNotConfirmedForUnautorizedByOldKeyUseCase: RemoveEmailNotConfirmedForUnautorizedByOldKeyUseCase,
    output: ActionContextScope,
    getCityByIdUseCase: GetCityByIdUseCase,
    getIsNeedShowOnboardingUseCase: GetIsNeedShowOnboardingUseCase
) : DataLoader(
    SearchAction2.calcNextScreen,
    ReactiveEpicFunction(
        authRepository,
        authorizedStatusUseCase,
        removeEmailNotConfirmedForUnautorizedByOldKeyUseCase,
        getCityByIdUseCase,
        output,
        getIsNeedShowOnboardingUseCase,
        0
    ),
    DispatchLambda2.calcNextScreen
)
