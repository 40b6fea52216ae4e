/*
 * Turns the shared flow injected under the name "zoneNumberClickSharedFlow" into an action source
 * tagged ActionKind.clickZoneNumber. It does this through an ObservableSupplier built with the
 * coroutine scope and the number 5.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKind
import unnamed.ChangesFlow
import unnamed.ObservableSupplier
import unnamed.ResultSource2

class ClickZoneNumberActionSource @Inject constructor(
    @Named("zoneNumberClickSharedFlow") sharedFlow: ChangesFlow,
    coroutineScope: CoroutineScope
) : ResultSource2(ObservableSupplier(coroutineScope, sharedFlow, 5), ActionKind.clickZoneNumber)
