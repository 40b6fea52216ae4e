/*
 * Turns the shared flow injected under the name "paymentMethodClickSharedFlow" into an action
 * source tagged ActionKind.clickPaymentMethod. It does this through an ObservableSupplier built
 * with the coroutine scope and the number 3.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.actionsources

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import unnamed.ActionKind
import unnamed.ChangesFlow
import unnamed.ObservableSupplier
import unnamed.ResultSource2

class ClickPaymentMethodActionSource @Inject constructor(
    @Named("paymentMethodClickSharedFlow") sharedFlow: ChangesFlow,
    coroutineScope: CoroutineScope
) : ResultSource2(ObservableSupplier(coroutineScope, sharedFlow, 3), ActionKind.clickPaymentMethod)
