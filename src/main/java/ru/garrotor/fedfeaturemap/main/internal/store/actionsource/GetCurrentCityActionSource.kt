/*
 * Exposes an action source in which AuthorizedCitySourceLambda reads through
 * GetAuthorizedCityUseCase and currentCityMapper maps its results. The class adds no behaviour of
 * its own.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.ActionResultMappers
import unnamed.AuthorizedCitySourceLambda
import unnamed.BaseActionSource

class GetCurrentCityActionSource @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : BaseActionSource(
    action = AuthorizedCitySourceLambda(getAuthorizedCityUseCase, 0),
    mapper = ActionResultMappers.currentCityMapper
)
