package unnamed

import ru.galnelio.domain.entity.GatedParkingCost
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.zone.Zone

/**
 * State of the gated parking payment screen, as [PaymentGatedParkingReducer2] builds it: the zone,
 * the tariff, ticket and cost sections of the list with their loading flags, the cost and the
 * account paying it, and the one-shot click, error and message values that the reducer clears
 * before each action. The cost section (ActionEffectLambda2 kind 8) reads the paying account as
 * well ([AccountSetAction2] sets it).
 */
data class ActionMarker2(
    val zone: Zone? = null,
    val sectionTariff: SectionTariffParcelable? = null,
    val sectionTicket: SectionTicketGroup? = null,
    val sectionCost: List<Any>? = null,
    val content: List<*>? = null,
    val cost: GatedParkingCost? = null,
    val paymentAccountId: String? = null,
    val account: Account? = null,
    val time: Long = 0L,
    val selectedOption: Any? = null,
    val selectedTime: Long? = null,
    val info: Any? = null,
    val details: Any? = null,
    val error: Throwable? = null,
    val message: String? = null,
    val isSectionTariffLoading: Boolean = false,
    val isSectionCostLoading: Boolean = false,
    val isCostLoading: Boolean = false,
    val isCostError: Boolean = false,
    val isTariffInfoRequest: Boolean = false,
    val isTariffInfoChanged: Boolean = false,
    val isPayClicked: Boolean = false,
    val isInfoClicked: Boolean = false,
    val isHelpClicked: Boolean = false,
    val isTimeSelected: Boolean = false,
    val isOptionSelected: Boolean = false,
    val isFinishRequested: Boolean = false,
    val isPaymentAccountChanged: Boolean = false,
    val rateMeVisible: Boolean = false,
    // What the payment epics (EpicLambda kinds 8-16) read: the parking and pay method being paid
    // for, the order and payment made, and the request flags that start each step.
    val parking: Any? = null,
    val payMethod: Any? = null,
    val order: Any? = null,
    val paymentId: String? = null,
    val isCostRequested: Boolean = false,
    val isRetryClicked: Boolean = false,
    val isAutoPayClicked: Boolean = false,
    val isHistoryRequested: Boolean = false,
    val isReceiptRequested: Boolean = false,
    val isCancelRequested: Boolean = false,
    val isStatusRequested: Boolean = false,
    val isCheckRequested: Boolean = false,
)
