/*
 * Handles the actions that pass ActionFilter.FILTER_10. It runs CityActionHandler over the
 * authorized-city use case, gives results to the profile output and uses the scheduler from
 * Schedulers2.mainThread(). It differs from LogoutActionHandler only in its filter and in the
 * trailing 0.
 */
package ru.garrotor.fedfeatureaccount.account.internal.presentation.store.actionhandler

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ActionFilter
import unnamed.AbstractQueryHandler
import unnamed.CityActionHandler
import unnamed.ProfileOutput
import unnamed.Schedulers2

class DeactivatingRulesActionHandler @Inject constructor(
        profileOutput: ProfileOutput,
        getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : AbstractQueryHandler(
        filter = ActionFilter.FILTER_10,
        queryHandler = CityActionHandler(useCase = getAuthorizedCityUseCase, presenter = profileOutput, 0),
        scheduler = Schedulers2.mainThread()
)
