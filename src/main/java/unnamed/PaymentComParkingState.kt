package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.parking.Parking

/**
 * Immutable screen snapshot; the is*Changed and is*Clicked flags mark which parts a given state
 * update touched, so the renderer can redraw only those sections instead of rebuilding everything.
 * Nullable fields stay null until their data has loaded.
 */
data class PaymentComParkingState(
    val sectionTariff: GroupieItem?,
    val sectionTicket: GroupieItem?,
    val sectionCost: List<DiffItem>,
    val content: List<DiffItem>,
    val parking: Parking?,
    val comParking: ComParking?,
    val cost: Cost?,
    val isTariffShown: Boolean,
    val account: Account?,
    val remains: Long,
    val departureDate: Long?,
    val throwable: Throwable?,
    val userMessage: String?,
    val isParkingChanged: Boolean,
    val isContentChanged: Boolean,
    val isCostChanged: Boolean,
    val isComParkingChanged: Boolean,
    val isAccountChanged: Boolean,
    val isPaymentMethodChanged: Boolean,
    val isTariffVisibilityChanged: Boolean,
    val isExitClicked: Boolean,
    val isBackFromPaymentSuccessful: Boolean,
    val isPayClicked: Boolean,
    val isPaySumChanged: Boolean,
    val isTimerEnd: Boolean,
    val config: Config?,
    val paymentAccountId: String?,
    val paymentMethodAdapter: DiffItem?,
    val transactionId: Int,
    val ticketNumber: String?,
    val isRequestCost: Boolean,
    val isCostError: Boolean,
    val isInfoError: Boolean,
    val isExitCompleted: Boolean
)
