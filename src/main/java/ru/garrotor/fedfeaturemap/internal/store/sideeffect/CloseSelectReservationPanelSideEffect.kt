/*
 * Reports a cancelled registration to the reservation scope through the second lambda given to the
 * base; a thrown error maps to ErrorAction.Show without a return action.
 */
package ru.garrotor.fedfeaturemap.internal.store.sideeffect

import javax.inject.Inject
import unnamed.QueryEffectStore
import unnamed.ReservationScope

internal class CloseSelectReservationPanelSideEffect @Inject constructor(
    selectReservationOutput: ReservationScope
) : QueryEffectStore({}, {
    selectReservationOutput.dispatch(MapItemRegisterOnDemandAction.UserEvent.RegistrationCancelled)
}, { error: Throwable ->
    ErrorAction.Show(error, returnAction = null)
})
