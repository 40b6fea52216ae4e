package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.DeepLinkParser
import unnamed.MainActionFilters
import unnamed.MainActionHandler

/**
 * Matches push-notification navigation actions and routes them through the deep link parser.
 */
internal class OpenDesiredScreenForPushNotificationActionHandler @Inject constructor(
    mainOutput: DeepLinkParser
) : AbstractQueryHandler(
    test = MainActionFilters.isOpenDesiredScreenForPushNotification,
    handler = MainActionHandler(mainOutput, 4)
)
