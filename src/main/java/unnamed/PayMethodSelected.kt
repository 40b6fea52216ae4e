package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** Payment flow: the user chose [payMethod]. */
data class PayMethodSelected(val payMethod: PayMethodWrapper) : PaymentAction()
