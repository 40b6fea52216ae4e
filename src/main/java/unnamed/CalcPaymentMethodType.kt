package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** Посчитать стоимость услуги для выбранного способа оплаты */
data class CalcPaymentMethodType(
    val payMethodWrapper: PayMethodWrapper?
) : PaymentMethodType()
