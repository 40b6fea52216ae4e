/*
 * Defines the save side effect: savePaymentMethodFilter and savePaymentMethodMapper around an
 * ActionEffectLambda4 built from the UI scheduler, the save selected pay method wrapper use case,
 * the payment methods output and the constant 11.
 */
package ru.garrotor.fedfeaturepaymentmethods.selectingpaymentmethods.internal.presentation.store.sideeffects

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.selectedrefillmethod.SaveSelectedPayMethodWrapperUseCase

import unnamed.ActionEffectLambda4
import unnamed.ActionFilterLambda
import unnamed.PayOutputMapperG
import unnamed.PaymentMethodsOutput
import unnamed.Scheduler
import unnamed.SideEffect

/**
 * The scheduler is requested by the qualifier name UiScheduler, so a binding with exactly that
 * name must exist or injection fails.
 */
internal class SavePaymentMethodSideEffect @Inject constructor(
    saveSelectedPayMethodWrapperUseCase: SaveSelectedPayMethodWrapperUseCase,
    paymentMethodsOutput: PaymentMethodsOutput,
    @Named("UiScheduler") uiScheduler: Scheduler,
) : SideEffect(
    ActionFilterLambda.savePaymentMethodFilter,
    ActionEffectLambda4(
        uiScheduler,
        saveSelectedPayMethodWrapperUseCase,
        paymentMethodsOutput,
        11
    ),
    PayOutputMapperG.savePaymentMethodMapper
)
