/*
 * Supplies the authorized city to the ticket store. dataWrapper calls GetAuthorizedCityUseCase,
 * and mapper wraps each resulting City in a CityReceived action. No action filter is given here.
 */
package ru.garrotor.fedfeatureticket.enterticket.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.entity.config.city.City
import unnamed.CityReceived
import unnamed.BaseErrorEvent
import unnamed.ResultSource2

class GetCurrentCityActionSource @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : ResultSource2(
    dataWrapper = { getAuthorizedCityUseCase() },
    mapper = { city: City -> CityReceived(city) }
)
