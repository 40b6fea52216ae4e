/*
 * Query handler whose test accepts close-select-reservation actions and whose handler is a
 * ReservationOutputAction over the injected reservation scope, built with the argument 1.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.MainActionFilters
import unnamed.ReservationOutputAction
import unnamed.ReservationScope

internal class CloseSelectReservationActionHandler @Inject constructor(
    selectReservationOutput: ReservationScope
) : AbstractQueryHandler(
    test = MainActionFilters.isCloseSelectReservation,
    handler = ReservationOutputAction(selectReservationOutput, 1)
)
