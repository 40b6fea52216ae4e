/*
 * Binds the open-successful key to a ReservationActionListener over the screen output with
 * argument 1; the not-successful handler differs only in passing 0.
 */
package ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler

import javax.inject.Inject
import unnamed.AbstractQueryHandler
import unnamed.ComParkingSessionInfoOutput
import unnamed.ReservationActionListener
import unnamed.SessionInfoKeys

class OpenSuccessfulActionHandler @Inject constructor(
    comParkingSessionInfoOutput: ComParkingSessionInfoOutput
) : AbstractQueryHandler(
    actionKey = SessionInfoKeys.openSuccessful,
    main = ReservationActionListener(comParkingSessionInfoOutput, 1)
)
