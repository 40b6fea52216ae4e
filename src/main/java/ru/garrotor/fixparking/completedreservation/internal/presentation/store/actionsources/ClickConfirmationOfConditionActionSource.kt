/*
 * Turns the shared flow injected under the name "confirmationOfConditionClickSharedFlow" into an
 * action source tagged ActionKind.clickConfirmationOfCondition. It does this through an
 * ObservableSupplier built with the coroutine scope and the number 2.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKind
import unnamed.ChangesFlow
import unnamed.ObservableSupplier
import unnamed.ResultSource2

class ClickConfirmationOfConditionActionSource  @Inject constructor(
    @Named("confirmationOfConditionClickSharedFlow") sharedFlow: ChangesFlow,
    coroutineScope: CoroutineScope
) : ResultSource2(ObservableSupplier(coroutineScope, sharedFlow, 2), ActionKind.clickConfirmationOfCondition)
