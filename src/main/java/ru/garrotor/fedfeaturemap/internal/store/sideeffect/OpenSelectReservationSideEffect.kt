/*
 * Asks the main output to switch to the reservation tab; a Throwable given to the error lambda
 * becomes MainOutputAction.Error with no return action.
 */
package ru.garrotor.fedfeaturemap.internal.store.sideeffect

import javax.inject.Inject
import unnamed.DeepLinkParser
import unnamed.QueryEffectStore

internal class OpenSelectReservationSideEffect @Inject constructor(
    mainOutput: DeepLinkParser
) : QueryEffectStore({}, {
    mainOutput.dispatch(MainOutputAction.SwitchToReservationTab)
}, { error: Throwable ->
    MainOutputAction.Error(error, returnAction = null)
})
