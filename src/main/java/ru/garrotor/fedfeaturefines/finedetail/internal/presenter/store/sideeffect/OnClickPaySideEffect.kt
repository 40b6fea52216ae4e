/*
 * Builds the SideEffect for the pay action from three parts: the pay filter, a handler combining
 * the selected-payment-method use case with the fine output, and SuccessfulPayType as the action
 * on success.
 */
package ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

import unnamed.ActionTypes
import unnamed.FineOutput
import unnamed.MultiEffectLambda
import unnamed.SideEffect
import unnamed.StateActionFilter2

internal class OnClickPaySideEffect @Inject constructor(
    output: FineOutput,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
) : SideEffect(
    filterOnAction = StateActionFilter2.payFilter,
    handleEffect = MultiEffectLambda(
        saveSelectedPaymentMethodUseCase, output, 18
    ),
    actionOnSuccess = ActionTypes.SuccessfulPayType
)
