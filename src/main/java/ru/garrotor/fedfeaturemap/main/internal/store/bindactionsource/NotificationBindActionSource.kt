package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturemap.main.internal.domain.HandleNotificationUseCase
import ru.garrotor.fedfeaturemap.main.internal.domain.notification.NotificationDisplayResolver
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.MultiEffectLambda
import unnamed.ResultMapper4

/**
 * Определяет нужно ли показывать оповещение и показывает его
 */
internal class NotificationBindActionSource @Inject constructor(
    notificationDisplayResolver: NotificationDisplayResolver,
    handleNotificationUseCase: HandleNotificationUseCase
) : BindActionSource(ActionHandlerLambda2.notificationFilter, MultiEffectLambda(notificationDisplayResolver, handleNotificationUseCase, 27), ResultMapper4.notification)
