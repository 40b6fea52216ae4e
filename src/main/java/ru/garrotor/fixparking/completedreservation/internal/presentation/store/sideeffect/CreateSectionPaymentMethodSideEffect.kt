/*
 * Configures a QueryEffectStore for the payment-method section, handing the injected
 * payment-method-to-view-model mapper to ActionEpic with tag 26.
 */
package ru.garrotor.fixparking.completedreservation.internal.presentation.store.sideeffect

import javax.inject.Inject

import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper

import unnamed.ActionEpic
import unnamed.QueryEffectStore
import unnamed.StateActionLambda
import unnamed.ZoneMapperLambda

/**
 * ActionEpic takes one dependency plus a tag; the zone section builds it with a Context and tag
 * 27, so each tag expects its own kind of dependency.
 */
internal class CreateSectionPaymentMethodSideEffect @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper
) : QueryEffectStore(
    filter = StateActionLambda.paymentMethodFilter,
    // the trailing number selects the body of the shared lambda class
    effectGenerator = ActionEpic(
        paymentMethodToViewModelMapper,
        26
    ),
    errorMapper = ZoneMapperLambda.paymentMethodMapper
)
