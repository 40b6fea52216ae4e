/*
 * Query handler that passes actions matching the push-notification desired-screen filter to a
 * MainOutputHandler over the deep-link parser, built with the argument 4.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.DeepLinkParser
import unnamed.MainActionFilters
import unnamed.MainOutputHandler

internal class OpenDesiredScreenForPushNotificationActionHandler @Inject constructor(
    mainOutput: DeepLinkParser
) : AbstractQueryHandler(
    test = MainActionFilters.isOpenDesiredScreenForPushNotification,
    handler = MainOutputHandler(mainOutput, 4)
)
