package ru.galnelio.domain.entity.payment

enum class PayType (){
    // Payment from the user's balance;
    PARKING_ACCOUNT,
    // External payment method;
    EXTERNAL_METHOD,
    // The user is paying for parking using several payment methods at once.
    PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD;

    companion object {
        /**
         * A refillSum of zero or less always means the balance alone is used; a negative balance
         * with a positive refill counts as combined payment.
         */
        fun getPayType(balance: Int, refillSum: Int): PayType {
            return  if (refillSum <= 0)
                PARKING_ACCOUNT
            else {
                if (balance == 0 && refillSum > 0) EXTERNAL_METHOD
                else PARKING_ACCOUNT_PLUS_EXTERNAL_METHOD
            }
        }
    }
}
