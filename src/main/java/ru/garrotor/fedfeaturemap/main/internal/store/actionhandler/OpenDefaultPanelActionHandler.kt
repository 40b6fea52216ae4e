/*
 * Query handler that sends actions passing the open-default-panel test to a MainOutputHandler over
 * the deep-link parser, built with the argument 3.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.DeepLinkParser
import unnamed.MainActionFilters
import unnamed.MainOutputHandler

internal class OpenDefaultPanelActionHandler @Inject constructor(
    output: DeepLinkParser
) : AbstractQueryHandler(
    test = MainActionFilters.isOpenDefaultPanel,
    handler = MainOutputHandler(output, 3),
)
