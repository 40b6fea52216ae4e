/*
 * Assembles an injectable action source that feeds both use cases into one
 * ObservableFactoryLambda, whose results authorizedStatusMapper maps.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.auth.GetAuthorizedStatusUseCase
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.ObservableFactoryLambda

/**
 * The constructor parameters have no val, so they are not kept as properties and serve only to
 * build the action.
 */
class AuthorizedStatusActionSource @Inject constructor(
    getAuthorizedStatusUseCase: GetAuthorizedStatusUseCase,
    authorizedCityUseCase: GetAuthorizedCityUseCase
) : BaseActionSource(
    action = ObservableFactoryLambda(
        getAuthorizedStatusUseCase,
        authorizedCityUseCase,
        11
    ),
    mapper = ActionResultMappers.authorizedStatusMapper
)
