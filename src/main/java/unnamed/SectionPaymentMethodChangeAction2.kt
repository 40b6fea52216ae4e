package unnamed

import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Событие изменения платёжного метода в секции платёжных методов
 * @property paymentMethodAdapter адаптер платёжного метода
 * @property payMethodWrapper обёртка метода оплаты
 * @property payMethodsSet набор методов оплаты
 * @property googlePayAvailable флаг доступности Google Pay
 * @property paymentMethodsCount количество платёжных методов
 */
data class SectionPaymentMethodChangeAction(
        val paymentMethodAdapter: ProfileIdentifiable,
        val payMethodWrapper: PayMethodWrapper?,
        val payMethodsSet: PayMethodsSet?,
        val googlePayAvailable: Boolean?,
        val paymentMethodsCount: Int
): StatusableAction()
