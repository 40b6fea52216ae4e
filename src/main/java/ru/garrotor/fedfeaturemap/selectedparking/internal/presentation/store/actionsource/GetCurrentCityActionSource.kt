/*
 * Builds the current-city action source: GetAuthorizedCityUseCase is wrapped in
 * AuthorizedCitySourceLambda, and ResultSource2 pairs it with ActionFilters.currentCityFilter; the
 * class adds no members of its own.
 */
package ru.garrotor.fedfeaturemap.selectedparking.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.ActionFilters
import unnamed.AuthorizedCitySourceLambda
import unnamed.ResultSource2

internal class GetCurrentCityActionSource @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : ResultSource2(
    AuthorizedCitySourceLambda(getAuthorizedCityUseCase, 1),
    ActionFilters.currentCityFilter
)
