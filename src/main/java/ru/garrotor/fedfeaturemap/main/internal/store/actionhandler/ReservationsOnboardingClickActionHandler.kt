/*
 * Query handler that forwards actions passing the reservations-onboarding-click test to a
 * MainOutputHandler over the deep-link parser, built with the argument 6.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.DeepLinkParser
import unnamed.MainActionFilters
import unnamed.MainOutputHandler

internal class ReservationsOnboardingClickActionHandler @Inject constructor(
    output: DeepLinkParser
) : AbstractQueryHandler(
    test = MainActionFilters.isReservationsOnboardingClick,
    handler = MainOutputHandler(output, 6)
)
