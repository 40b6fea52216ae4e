/*
 * Holds, as one immutable value, everything the parking payment screen shows or still has to do:
 * the vehicle, zone and parking, payment methods and account, balance, cost, start and end time
 * ranges, errors, and many need and is flags. Every property is a val, so a change means building
 * a new instance, for example with copy. The effects extension reads only the two dialog-showing
 * flags. It lists the begin picker before the end picker, so both effects come in that order when
 * both flags are set, and the list is empty when neither is.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.payment.EnoughMoneyState
import ru.galnelio.domain.entity.paymenttype.PaymentType
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.Cost
import ru.galnelio.domain.entity.reservation.PastReservationInfo
import ru.galnelio.domain.entity.reservation.ReservationDto

/**
 * As a data class, its equals, hashCode and copy cover every constructor property, so two states
 * differ when any single field differs by its own equals. That includes a flag, an element of a
 * List<Any> section, or an error, and a Throwable compares by identity unless its class overrides
 * equals. Only the fields typed with ? may be null. Config, cost, reservationDto, payMethodsSet
 * and the adapters without ? must always be supplied.
 */
data class PaymentParkingState(
    val vehicle: Vehicle?,
    val zoneNumber: String,
    val parkingId: Int,
    val payMethodWrapper: PayMethodWrapper?,
    val paymentAccountId: String,
    val legalEntityDrivers: List<LegalEntityDriver>,
    val paymentMethodViewModel: PaymentMethodViewModel?,
    val balance: Int,
    val isUpdateUiNeeded: Boolean,
    val content: List<Any>,
    val sectionEndTime: List<Any>,
    val sectionDurationTime: List<Any>,
    val durationTime: Long,
    val durationTimeForUi: Long,
    val sectionStartTime: List<Any>,
    val sectionVehiclesAdapter: Item,
    val paymentTypeAdapter: Item?,
    val paymentMethodAdapter: Item,
    val legalEntityAccountAdapter: Item,
    val config: Config,
    val startTimeState: StartTimeState,
    val enoughMoneyState: EnoughMoneyState,
    val cost: Cost,
    val error: Throwable?,
    val lastError: Throwable?,
    val userMessage: String?,
    val isDefaultVehicle: Boolean,
    val payMethodsSet: PayMethodsSet,
    val googlePayAvailable: Boolean,
    val reservationDto: ReservationDto,
    val timeoutAwaitCost: Boolean,
    val costCalculated: Boolean,
    val isEnabledButtonPay: Boolean,
    val needUpdateCostParams: Boolean,
    val needUpdateEndTime: Boolean,
    val needUpdateStartTime: Boolean,
    val needUpdateContent: Boolean,
    val needUpdatePaymentMethod: Boolean,
    val needUpdateLegalEntityAccount: Boolean,
    val needUpdateVehicle: Boolean,
    val needUpdatePaymentTypeSelector: Boolean,
    val needBuildBeginDialogParams: Boolean,
    val needBuildEndDialogParams: Boolean,
    val needMapPastReservationInfo: Boolean,
    val pastReservationInfoText: String,
    val isShowingBeginDialog: Boolean,
    val isShowingEndDialog: Boolean,
    val isChangeTime: Boolean,
    val beginTimelineDate: TimeRange,
    val endTimelineDate: TimeRange,
    val isNeedRecalculateBeginTimeDate: Boolean,
    val isNeedRecalculateEndTimeDate: Boolean,
    val isNeedMapToPaymentAccountsOpen: Boolean,
    val currentTime: Long,
    val pastReservationInfo: PastReservationInfo?,
    val paymentTypeState: PaymentType?,
    val beginDialogConfig: BottomSheetDialogConfig?,
    val endDialogConfig: BottomSheetDialogConfig?
) : BaseState()

/**
 * The time pickers that the screen is to open on this render: the start picker when [PaymentParkingState.isShowingBeginDialog],
 * the end picker when [PaymentParkingState.isShowingEndDialog] (one-shot flags: set only by the action that built the
 * picker's config, so a later render does not open it again).
 */
val PaymentParkingState.effects: List<Any>
    get() = listOfNotNull(
        BeginPickerEffect.takeIf { isShowingBeginDialog },
        EndPickerEffect.takeIf { isShowingEndDialog },
    )
