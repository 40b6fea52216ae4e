/*
 * Refills the account by the amount held in PaymentState when a PaymentResultAction arrives, and
 * maps the facade's Result into a RefillAccountBindModelElement. bindAction converts state.amount
 * to BigDecimal through its string form. It also passes a lambda that supplies the selected
 * payment method code, or an empty string when none is chosen. A failed Result yields an element
 * whose refillData is null.
 */
package ru.galnelio.corepayment.internal.presentation.store.bindactionsource.refill

import java.math.BigDecimal
import javax.inject.Inject

import ru.galnelio.corepayment.RefillAccountFacade

import unnamed.BindActionSource
import unnamed.PaymentResultAction
import unnamed.PaymentState
import unnamed.StateActionFilter.Companion.FILTER_DELETE

/**
 * Обертка над бизнес кейсом [RefillAccountFacade]
 * **/
internal class RefillAccountWithParamsBindActionSource @Inject constructor(
    refillAccountFacade: RefillAccountFacade
) : BindActionSource(
    actionFilter = FILTER_DELETE,
    bindAction = { state: PaymentState, _: PaymentResultAction ->
        val paysysCode = state.payMethodWrapper?.payMethodInfo?.method?.toString()
        refillAccountFacade.processRefillAmount(
            Amount(
                BigDecimal(
                    state.amount.toString()
                )
            )
        ) { paysysCode.orEmpty() }
    },
    mapToState = { refillResult: Result<RefillResult> ->
        RefillAccountBindModelElement(refillData = refillResult.getOrNull()?.let {
            // This when has no else branch, so it relies on the two RefillResult variants covering
            // every case; both variants resolve the method from the payment method's type in the
            // same way.
            val method = when (it) {
                is RefillResult.ToPhoneMethod -> when (it.paymentMethod.type) {
                    PaySYSType.PHONE -> RefillMethod.AccountMethod
                    PaySYSType.PREPAID -> RefillMethod.PrepaidMethod
                    PaySYSType.CARD -> RefillMethod.CardMethod
                    else -> RefillMethod.UnknownMethod
                }

                is RefillResult.ToPhoneMethodSms -> when (it.paymentMethod.type) {
                    PaySYSType.PHONE -> RefillMethod.AccountMethod
                    PaySYSType.PREPAID -> RefillMethod.PrepaidMethod
                    PaySYSType.CARD -> RefillMethod.CardMethod
                    else -> RefillMethod.UnknownMethod
                }
            }

            // The amount to refill is the required balance from the result. The same BigDecimal
            // feeds both the Amount and the deposit item, and the bank card comes from the
            // result's payment method.
            val refillData = it.requireBalance.amount.bigDecimal.let { summ ->
                RefillData(
                    amount = Amount(summ),
                    deposit = summ.toDepositItem(),
                    bankCard = it.paymentMethod.bankCard,
                    currentMethod = method
                )
            }

            refillData
        })
    }
)
