package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper

/** The pay method [payMethod] chosen on a fines screen. */
data class PayMethodAction(val payMethod: PayMethodWrapper)
