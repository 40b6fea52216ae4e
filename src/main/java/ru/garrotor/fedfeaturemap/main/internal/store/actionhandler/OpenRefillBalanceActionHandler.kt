/*
 * Query handler that routes open-refill-balance actions to a MainOutputHandler built with 5.
 * Unlike the other handlers here, it also sets a scheduler, the UI main thread.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.DeepLinkParser
import unnamed.MainActionFilters
import unnamed.MainOutputHandler
import unnamed.UiSchedulers

internal class OpenRefillBalanceActionHandler @Inject constructor(
    mainOutput: DeepLinkParser
) : AbstractQueryHandler(
    test = MainActionFilters.isOpenRefillBalance,
    handler = MainOutputHandler(mainOutput, 5),
    scheduler = UiSchedulers.mainThread()
)
