/*
 * Assembles an injectable action source that hands the push view model, the push data mapper and
 * the account sync host to one DispatchLambda, whose results pushForegroundMapper maps.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.push.PushNotificationDataMapper

import unnamed.AccountSyncHost
import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.DispatchLambda
import unnamed.PushNotificationViewModel

/**
 * The parameter names do not match their types, so go by the types when tracing wiring. The
 * arguments reach the lambda in declaration order.
 */
class ListenerPushForegroundActionSource @Inject constructor(
    getRemotePushUseCase: PushNotificationViewModel,
    pushNotificationDataMapper: PushNotificationDataMapper,
    syncAccountMeUseCase: AccountSyncHost
) : BaseActionSource(
    action = DispatchLambda(
        getRemotePushUseCase,
        pushNotificationDataMapper,
        syncAccountMeUseCase,
        8
    ),
    mapper = ActionResultMappers.pushForegroundMapper
)
