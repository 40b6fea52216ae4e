/*
 * Builds an injectable action source that combines the rate-me visibility and local config use
 * cases in an ObservableFactoryLambda. Unlike most neighbouring sources, it maps results through
 * SecondaryActionMappers.isEmptyMapper.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.rateme.GetRateMeVisibilityUseCase

import unnamed.BaseActionSource
import unnamed.ObservableFactoryLambda
import unnamed.SecondaryActionMappers

/**
 * The arguments reach the lambda in constructor order, with the visibility use case first and the
 * config use case second.
 */
class RateMeVisibilityActionSource @Inject constructor(
    getRateMeVisibilityUseCase: GetRateMeVisibilityUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : BaseActionSource(
    action = ObservableFactoryLambda(
        getRateMeVisibilityUseCase,
        getConfigLocalUseCase,
        13
    ),
    mapper = SecondaryActionMappers.isEmptyMapper
)
