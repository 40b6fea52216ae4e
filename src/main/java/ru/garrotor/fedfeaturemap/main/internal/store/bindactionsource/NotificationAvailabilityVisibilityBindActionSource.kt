package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturemap.main.internal.domain.CheckBubbleWithAvailabilityNotificationsShowNeededUseCase
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.MultiActionLambda2
import unnamed.ResultMapper4

/**
 * Выполняется корутина по проверке необходимости показа оповещения
 * о доступности
 */
internal class NotificationAvailabilityVisibilityBindActionSource @Inject constructor(
    checkBubbleWithAvailabilityNotificationsShowNeededUseCase: CheckBubbleWithAvailabilityNotificationsShowNeededUseCase
) : BindActionSource(ActionHandlerLambda2.notificationAvailabilityFilter, MultiActionLambda2(
    checkBubbleWithAvailabilityNotificationsShowNeededUseCase, 6
), ResultMapper4.notificationAvailability)
