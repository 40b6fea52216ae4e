/*
 * Handles the actions that pass ActionFilter.FILTER_11. It runs CityActionHandler over the
 * authorized-city use case, gives results to the profile output and uses the scheduler from
 * Schedulers2.mainThread(). It differs from DeactivatingRulesActionHandler only in its filter and
 * in the trailing 1.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionhandler

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ActionFilter
import unnamed.AbstractQueryHandler
import unnamed.CityActionHandler
import unnamed.ProfileOutput
import unnamed.Schedulers2

class LogoutActionHandler @Inject constructor(
        profileOutput: ProfileOutput,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : AbstractQueryHandler(
        filter = ActionFilter.FILTER_11,
        queryHandler = CityActionHandler(useCase = getAuthorizedCityUseCase, presenter = profileOutput, 1),
        scheduler = Schedulers2.mainThread()
)
