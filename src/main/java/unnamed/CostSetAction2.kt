package unnamed

import ru.galnelio.domain.entity.comparking.Cost

/**
 * Действие установки стоимости
 * @property cost стоимость
 */
data class CostSetAction2(val cost: Cost?): PaymentComParkingAction()
