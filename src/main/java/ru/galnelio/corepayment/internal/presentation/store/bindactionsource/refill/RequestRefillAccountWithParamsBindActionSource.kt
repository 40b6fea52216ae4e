/*
 * Requests an account refill with the sum and method from the action params and maps the facade's
 * result to a state element. The sum is passed in its string form, and
 * IsNeedOpenInExternalWebUseCase decides whether the payment opens in an external web page. The
 * when over RefillAccountResult has no else branch, so its three cases must cover every result
 * type.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill

import javax.inject.Inject

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

import unnamed.BindActionSource
import unnamed.PaymentContext
import unnamed.StateActionFilter.Companion.FILTER_ROUTE
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.buildCommonError
import ru.galnelio.corepayment.internal.presentation.store.bindactionsource.invoke

/**
 * Обертка над бизнес кейсом [RefillAccountFacade]
 * **/
internal class RequestRefillAccountWithParamsBindActionSource @Inject constructor(
    refillAccountFacade: RefillAccountFacade,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    actionFilter = FILTER_ROUTE,
    bindAction = { action: PaymentContext ->
        refillAccountFacade.requestRefillAccount(
            action.params.sum.toString(),
            action.params.method,
            isNeedOpenInExternalWebUseCase(),
            action.params
        )
    },
    mapToState = { refillResult: RefillAccountResult ->
        when (refillResult) {
            is RefillAccountResult.RefillSuccess -> RefillAccountBindModelElement(
                refillData = null,
                paymentNotification = refillResult.successPayNotification
            )

            is RefillAccountResult.RefillError -> {
                // The error's definition text becomes the details of the common error, where
                // several other sources pass an empty string.
                buildCommonError(details = refillResult.error.definition)
            }

            is RefillAccountResult.RefillWeb -> {
                // A web result is turned into an open-web element, which shows the payment page.
                refillResult.web.toOpenWeb()
            }
        }
    }
)
