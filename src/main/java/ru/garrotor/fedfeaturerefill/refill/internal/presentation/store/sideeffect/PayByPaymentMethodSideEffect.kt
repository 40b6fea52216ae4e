/*
 * Assembles the PAY_BY_PAYMENT_METHOD side effect from five injected collaborators, the resource
 * manager, currency provider, payment-method saving use case, UI scheduler and PaymentMethodScope,
 * all handed to one ActionEffectLambda2 with argument 9.
 */
package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.paymentmethods.SaveSelectedPaymentMethodUseCase

import unnamed.ActionEffectLambda2
import unnamed.CurrencyProvider
import unnamed.FixParkingEpicFunction
import unnamed.PaymentMethodScope
import unnamed.PayOutputMapperH
import unnamed.ResourceManager
import unnamed.Scheduler
import unnamed.SideEffect

/**
 * The scheduler is chosen by the "UiScheduler" name qualifier, so the dependency graph must bind a
 * Scheduler under exactly that name or injection of this class fails.
 */
internal class PayByPaymentMethodSideEffect @Inject constructor(
    refillOutput: PaymentMethodScope,
    @Named("UiScheduler") uiScheduler: Scheduler,
    saveSelectedPaymentMethodUseCase: SaveSelectedPaymentMethodUseCase,
    resourceManager: ResourceManager,
    currencyProvider: CurrencyProvider
) : SideEffect(FixParkingEpicFunction.PAY_BY_PAYMENT_METHOD,
    ActionEffectLambda2(
        resourceManager,
        currencyProvider,
        saveSelectedPaymentMethodUseCase,
        uiScheduler,
        refillOutput,
        9
    ),
    PayOutputMapperH.PAY_BY_PAYMENT_METHOD)
