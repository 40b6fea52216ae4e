/*
 * Query handler that routes actions matching the search-click filter to a MainOutputHandler over
 * the deep-link parser, built with the argument 2.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.DeepLinkParser
import unnamed.MainActionFilters
import unnamed.MainOutputHandler

internal class OnClickSearchActionHandler @Inject constructor(
    output: DeepLinkParser
) : AbstractQueryHandler(
    test = MainActionFilters.isClickSearch,
    handler = MainOutputHandler(output, 2)
)
