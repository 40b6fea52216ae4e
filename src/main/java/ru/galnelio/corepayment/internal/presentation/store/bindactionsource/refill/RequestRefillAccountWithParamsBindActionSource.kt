package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill

import javax.inject.Inject

import ru.galnelio.corepayment.RefillAccountFacade
import ru.galnelio.domain.usecase.payment.IsNeedOpenInExternalWebUseCase

import unnamed.BindActionSource

/**
 * Обертка над бизнес кейсом [RefillAccountFacade]
 * **/
internal class RequestRefillAccountWithParamsBindActionSource @Inject constructor(
    refillAccountFacade: RefillAccountFacade,
    isNeedOpenInExternalWebUseCase: IsNeedOpenInExternalWebUseCase
) : BindActionSource(
    actionFilter = filterLoad,
    bindAction = { action: RequestRefillParamsAccountAction ->
        refillAccountFacade.requestRefillAccount(
            action.currentModel?.amount.orEmpty(),
            action.currentModel?.paysysCode.orEmpty(),
            isNeedOpenInExternalWebUseCase()
        )
    },
    mapToState = { refillResult: Any? ->
        when (refillResult) {
            is RefillAccountResult.RefillSuccess -> RefillAccountBindModelElement(
                refillData = null,
                paymentNotification = refillResult.successPayNotification
            )

            is RefillAccountResult.RefillError -> {
                // Errors carry the domain error definition as details, unlike the other sources,
                // which pass an empty string.
                buildCommonError(details = refillResult.error.definition)
            }

            is RefillAccountResult.RefillWeb -> {
                refillResult.web.toOpenWeb()
            }
        }
    }
)
