package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import unnamed.ContextHolder
import unnamed.ErrorAction
import unnamed.MultiActionLambda
import unnamed.PayMethodSelectedAction
import unnamed.PaymentMethodsSupplier
import unnamed.ResultSource2
import unnamed.RxInterop

/**
 * The payment method chosen on the selection screen for the refill: each choice that [ContextHolder]
 * hands on becomes a [PayMethodSelectedAction], which MultiActionLambda 13 maps with the local
 * config into the refill store's SelectedPaymentMethodsAction. An error becomes [ErrorAction].
 */
class PaymentMethodActionSource @Inject constructor(
    contextHolder: ContextHolder,
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(
    {
        PaymentMethodsSupplier(contextHolder, 1).invoke().flatMap { payMethod ->
            RxInterop.observable(
                MultiActionLambda(getConfigLocalUseCase, paymentMethodToViewModelMapper, 13)
                    .invoke(PayMethodSelectedAction(payMethod))
            )
        }
    },
    { item: Any? -> if (item is Throwable) ErrorAction(item) else item }
)
