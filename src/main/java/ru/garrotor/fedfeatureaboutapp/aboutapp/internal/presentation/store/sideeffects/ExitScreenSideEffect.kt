/*
 * Turns a back press into an ExitScreen event on the license output. The filter passes only
 * UI-marked actions equal to BackClick, and errors go to coreErrorMapper.
 */
package ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects

import javax.inject.Inject

import unnamed.AboutAppAction
import unnamed.LicenseOutput
import unnamed.LicenseOutputEvent
import unnamed.QueryEffectStore
import unnamed.UIMarker
import unnamed.coreErrorMapper
import unnamed.filterOf
import unnamed.filterOfVM
import unnamed.singleEffect

internal class ExitScreenSideEffect @Inject constructor(
    output: LicenseOutput
) : QueryEffectStore(
    filter = filterOfVM<UIMarker>() and filterOf(AboutAppAction.BackClick),
    effect = singleEffect {
        output.accept(LicenseOutputEvent.ExitScreen)
    }, errorMapper = coreErrorMapper()
)
