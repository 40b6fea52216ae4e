/*
 * Turns the shared flow injected under the name "btnClickSharedFlow" into an action source tagged
 * ActionKind.clickBtn. It does this through an ObservableSupplier built with the coroutine scope
 * and the number 1.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKind
import unnamed.ChangesFlow
import unnamed.ObservableSupplier
import unnamed.ResultSource2

class ClickBtnActionSource  @Inject constructor(
    @Named("btnClickSharedFlow") sharedFlow: ChangesFlow,
    coroutineScope: CoroutineScope
) : ResultSource2(ObservableSupplier(coroutineScope, sharedFlow, 1), ActionKind.clickBtn)
