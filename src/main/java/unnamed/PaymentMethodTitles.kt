package unnamed

import ru.galnelio.domain.entity.payment.PaymentSystem

/**
 * The string resource that names a bank card's payment system in a payment method row; an
 * unknown system gets the plain bank card title.
 */
fun PaymentSystem?.getPaymentMethodTitleRes(): Int = when (this) {
    PaymentSystem.MIR -> R.string.payment_method_section_mir
    PaymentSystem.VISA -> R.string.payment_method_section_visa
    PaymentSystem.MASTER_CARD -> R.string.payment_method_section_master_card
    PaymentSystem.UNION_PAY -> R.string.payment_method_section_union_pay
    else -> R.string.payment_method_section_number_bank_card
}
