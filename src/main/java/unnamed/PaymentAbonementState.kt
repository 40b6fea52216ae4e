/*
 * Immutable snapshot of abonement payment data: progress and error, the vehicle and abonement,
 * list sections, pay methods, start times, cost, balance and readiness flags. As a data class it
 * is changed through copy(), and equality compares every field, so two states differ when any
 * single field does.
 */
package unnamed

import java.util.Date
import ru.galnelio.domain.entity.abonement.Abonement
import ru.galnelio.domain.entity.abonement.Cost
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The three list fields hold untyped items (Any), so their element types depend on whoever builds
 * the state.
 */
data class PaymentAbonementState(
    val progress: Boolean,
    val error: Throwable?,
    val vehicle: Vehicle?,
    val isDefaultVehicle: Boolean,
    val abonement: Abonement?,
    val content: List<Any>,
    val sectionVehicleAndAbonement: List<Any>,
    val sectionDateIntervals: List<Any>,
    val payMethodsSet: PayMethodsSet,
    val googlePayAvailable: Boolean,
    val paymentMethodAdapter: DiffItem,
    val payMethodWrapper: PayMethodWrapper?,
    val actualStartTime: Date,
    val typicalStartTimeAbonement: Date,
    val cost: Cost?,
    val balance: Int,
    val config: Config,
    val enoughMoneyState: EnoughMoneyState,
    val isUiUpdateFinish: Boolean,
    val isReadyToUpdateUi: Boolean,
    val isReadyPaymentMethodType: Boolean
)
