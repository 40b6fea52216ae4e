/*
 * Connects the pay-click trigger to an InternalAccountPaymentSelector and the onClickPay mapper.
 * The selector receives both the pay-methods output and the use case that saves the selected
 * payment method.
 */
package ru.garrotor.fedfeatureabonement.grantpay.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase
import unnamed.ActionMapperLambda
import unnamed.ActionHandler4
import unnamed.InternalAccountPaymentSelector
import unnamed.PayMethodsOutput
import unnamed.SideEffect

internal class OnClickPaySideEffect @Inject constructor(
    output: PayMethodsOutput,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
) : SideEffect(
    ActionHandler4.onClickPayTrigger,
    InternalAccountPaymentSelector(
        output,
        saveSelectedPaymentMethodUseCase
    ),
    ActionMapperLambda.onClickPayMapper
)
