/*
 * Describes a payer's account state: balance, amount to pay, an optional pay method, flags that
 * limit payment to balance only or refill only, and free method text. Equality and hashing are
 * written out by hand so that pay methods match by id alone.
 */
package ru.galnelio.domain.entity.payer

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

data class PayerAccount(
        val balance: Int,
        val toPay: Int,
        val payMethodWrapper: PayMethodWrapper?,
        val isPayOnlyBalance: Boolean = false,
        val isPayOnlyRefill: Boolean = false,
        val methodInfo: String = ""
) {
    companion object {
        /**
         * Sentinel for an unknown account: balance and toPay are -1, there is no pay method, both
         * flags are off and the method text is empty.
         */
        val UNKNOWN: PayerAccount = PayerAccount(-1,-1,null,false,false,"")
    }

    override fun hashCode(): Int {
        var result = balance
        result = 31 * result + toPay
        result = 31 * result + (payMethodWrapper?.hashCode() ?: 0)
        result = 31 * result + (if (isPayOnlyBalance) 1 else 0)
        result = 31 * result + (if (isPayOnlyRefill) 1 else 0)
        result = 31 * result + methodInfo.hashCode()
        return result
    }

    // Pay method wrappers are compared by their id only
    override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                PayerAccount::class.java != other?.javaClass -> false
                else -> {
                    other as PayerAccount
                    when {
                        balance != other.balance -> false
                        toPay != other.toPay -> false
                        // Two null wrappers compare equal here because both sides give a null id,
                        // while a null wrapper against one whose id is set fails.
                        payMethodWrapper?.id != other.payMethodWrapper?.id -> false
                        isPayOnlyBalance != other.isPayOnlyBalance -> false
                        isPayOnlyRefill != other.isPayOnlyRefill -> false
                        methodInfo != other.methodInfo -> false
                        else -> true
                    }
                }
            }

    override fun toString(): String {
        return "PayerAccount(balance=$balance, toPay=$toPay, payMethodWrapper=$payMethodWrapper, isPayOnlyBalance=$isPayOnlyBalance, isPayOnlyRefill=$isPayOnlyRefill, methodInfo=$methodInfo)"
    }
}
