package ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource

import javax.inject.Inject
import ru.garrotor.fedfeaturemap.main.internal.domain.PushNotificationSideEffectUseCase
import ru.garrotor.fedfeaturemap.main.internal.notification.PushNotificationBundleMapper
import ru.galnelio.domain.facade.LaunchAppAuthFacade
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.pushnotification.GetLastTimestampPushUseCase
import ru.galnelio.domain.usecase.pushnotification.SetLastTimestampPushUseCase
import unnamed.ActionHandlerLambda2
import unnamed.BindActionSource
import unnamed.DeepLinkParser
import unnamed.PushNotificationHandler
import unnamed.ResultMapper4

/**
 * Выполняется корутина определения, показывать ли пользователю push-уведомление
 */
internal class DefinitionWillBeShownBindActionSource @Inject constructor(
    launchAppAuthFacade: LaunchAppAuthFacade,
    isRestoredFromBackgroundUseCase: IsRestoredFromBackgroundUseCase,
    pushNotificationBundleMapper: PushNotificationBundleMapper,
    pushNotificationSideEffectUseCase: PushNotificationSideEffectUseCase,
    pushNotificationDataMapper: PushNotificationDataMapper,
    mainOutput: DeepLinkParser,
    setLastTimestampPushUseCase: SetLastTimestampPushUseCase,
    getLastTimestampPushUseCase: GetLastTimestampPushUseCase
) : BindActionSource(ActionHandlerLambda2.definitionWillBeShownFilter, PushNotificationHandler(
    launchAppAuthFacade,
    isRestoredFromBackgroundUseCase,
    pushNotificationBundleMapper,
    pushNotificationSideEffectUseCase,
    pushNotificationDataMapper,
    mainOutput,
    setLastTimestampPushUseCase,
    getLastTimestampPushUseCase
), ResultMapper4.definitionWillBeShown)
