package ru.galnelio.domain.entity.terminal

/** A way of paying that a payment terminal accepts, named as the server names it. */
data class PaymentType(val value: String) {

    companion object {
        @JvmStatic
        fun fromString(value: String): PaymentType = PaymentType(value)
    }
}
