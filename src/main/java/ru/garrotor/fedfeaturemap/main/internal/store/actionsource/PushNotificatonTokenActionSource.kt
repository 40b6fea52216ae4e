/*
 * Builds an injectable action source that joins the actual-city use case and the push subscription
 * view model in an ObservableFactoryLambda and maps the results with pushTokenMapper.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetActualCityUseCase

import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.ObservableFactoryLambda
import unnamed.PushSubscriptionViewModel

/**
 * The city use case is passed first and the subscription second, which reverses the constructor's
 * order. The lambda's own parameter order decides the positions.
 */
class PushNotificatonTokenActionSource @Inject constructor(
    subscribeRemotePushNotificationWithTokenUseCase: PushSubscriptionViewModel,
    getActualCityUseCase: GetActualCityUseCase
) : BaseActionSource(
    action = ObservableFactoryLambda(
        getActualCityUseCase,
        subscribeRemotePushNotificationWithTokenUseCase,
        12
    ),
    mapper = ActionResultMappers.pushTokenMapper
)
