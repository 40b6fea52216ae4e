/*
 * Turns a click on the third-party libraries item into a LicenseScreen event on the license
 * output. The filter passes only UI-marked LibrariesClick actions, and errors go to
 * coreErrorMapper.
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

internal class LibrariesOpenSideEffect @Inject constructor(
    output: LicenseOutput
) : QueryEffectStore(
    filter = filterOfVM<UIMarker>() and filterOf(AboutAppAction.LibrariesClick),
    effect = singleEffect {
        output.accept(LicenseOutputEvent.LicenseScreen)
    }, errorMapper = coreErrorMapper()
)
