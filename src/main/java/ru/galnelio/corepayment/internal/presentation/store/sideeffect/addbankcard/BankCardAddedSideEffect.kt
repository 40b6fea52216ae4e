package ru.galnelio.corepayment.internal.presentation.store.sideeffect.addbankcard

import javax.inject.Inject

import ru.galnelio.domain.usecase.bankcard.GetBankCardsUseCase

import unnamed.BankCardsLoader
import unnamed.EffectNames
import unnamed.PaymentFlowLambda
import unnamed.SideEffect

/**
 * Загружает список банковских карт после добавления карты.
 */
internal class BankCardAddedSideEffect @Inject constructor(
    getBankCardsUseCase: GetBankCardsUseCase,
) : SideEffect(
    filter = PaymentFlowLambda.startPaymentFilter,
    action = BankCardsLoader(
        getBankCardsUseCase = getBankCardsUseCase,
        mode = 1,
    ),
    effectName = EffectNames.bankCardAdded,
)
