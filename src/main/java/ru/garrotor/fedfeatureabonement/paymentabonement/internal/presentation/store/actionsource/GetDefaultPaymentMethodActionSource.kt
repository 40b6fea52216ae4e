/*
 * Gives the payment abonement store its loaded payment method. A PaymentMethodsLoader is built
 * from the selected method wrapper, the locally stored method wrappers, the Google Pay helper as
 * payment source, the local config and the view-model mapper. Each item it yields is wrapped as
 * PaymentAbonementAction.OnDefaultPaymentMethodLoaded.
 */
package ru.garrotor.fedfeatureabonement.paymentabonement.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.coreui.viewmodel.PaymentMethodToViewModelMapper
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.paymentmethods.GetPayMethodWrappersLocalUseCase
import ru.galnelio.domain.usecase.selectedrefillmethod.GetSelectedPayMethodWrapperUseCase
import unnamed.PaymentAbonementAction
import unnamed.ActionSource
import unnamed.GooglePayHelper
import unnamed.PaymentMethodsLoader

/**
 * All five injected dependencies go straight into the loader, and none is declared as a property,
 * so the class keeps none of them itself.
 */
internal class GetDefaultPaymentMethodActionSource @Inject constructor(
    paymentMethodToViewModelMapper: PaymentMethodToViewModelMapper,
    getSelectedPayMethodWrapperUseCase: GetSelectedPayMethodWrapperUseCase,
    getPayMethodWrappersLocalUseCase: GetPayMethodWrappersLocalUseCase,
    googlePay: GooglePayHelper,
    getConfigLocalUseCase: GetConfigLocalUseCase
) : ActionSource(
    actionObservable = PaymentMethodsLoader(
        selectedPayMethodWrapperUseCase = getSelectedPayMethodWrapperUseCase,
        payMethodWrappersUseCase = getPayMethodWrappersLocalUseCase,
        paymentSource = googlePay,
        configUseCase = getConfigLocalUseCase,
        mapper = paymentMethodToViewModelMapper
    ),
    actionMapper = PaymentAbonementAction::OnDefaultPaymentMethodLoaded
)
