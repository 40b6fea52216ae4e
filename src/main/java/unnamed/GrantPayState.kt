/*
 * An immutable snapshot of the grant payment screen. It holds the list items, the pay methods and
 * the chosen wrapper, the grant and vehicle, the payment and screen states, the config, the
 * balance and any error. Being a data class, a change is made by copying it with new values.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.grant.ExpandOption
import ru.galnelio.domain.entity.grant.Grant
import ru.galnelio.domain.entity.payment.PaymentState
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * Only paymentState, config, stateScreenGrantPay, the three flags, balance and
 * expandOptionSelectedItem are required. The other fields may be null. adapterItems is an untyped
 * list.
 */
data class GrantPayState(
    val adapterItems: List<*>,
    val payMethodsSet: PayMethodsSet?,
    val googlePayAvailable: Boolean?,
    val paymentMethodAdapter: DiffItem?,
    val payMethodWrapper: PayMethodWrapper?,
    val error: Throwable?,
    val isUiUpdateFinish: Boolean,
    val grant: Grant?,
    val vehicle: Vehicle?,
    val isDefaultVehicle: Boolean,
    val isReadyToUpdateUi: Boolean,
    val expandOptionSelectedItem: Int,
    val paymentState: PaymentState,
    val config: Config,
    val balance: Int,
    val stateScreenGrantPay: GrantPayScreenState,
    val expandOption: ExpandOption?
)
