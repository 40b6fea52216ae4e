package ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import unnamed.ErrorAction
import unnamed.GooglePayStatusProvider
import unnamed.PayMethodsRefillLoader
import unnamed.ResultSource2

/**
 * The refill screen's default payment method: the saved refill selection, the local list of
 * methods, the Google Pay status and the config, loaded by [PayMethodsRefillLoader]. An error of
 * the load becomes the refill store's [ErrorAction]; the loaded action passes as it is.
 */
class GetDefaultPaymentMethodActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    googlePay: GooglePayStatusProvider,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ResultSource2(
    PayMethodsRefillLoader(
        paymentMethodToViewModelMapper,
        getSelectedPayMethodWrapperUseCase,
        getPayMethodWrappersLocalUseCase,
        googlePay,
        getConfigLocalUseCase
    ),
    { item: Any? -> if (item is Throwable) ErrorAction(item) else item }
)
