package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.legalentity.LegalEntityDriver
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.Reservation
import ru.galnelio.domain.entity.reservation.UpdatedCost
import ru.galnelio.domain.entity.zone.Zone

/**
 * Screen state for a completed reservation. The isNeedCreateSection flags default to true, so each
 * section is built on first render unless a flag is cleared. The isNeedMapTo flags default to
 * false, so no navigation happens until one is set. stateType starts at PAGE_LOADING and
 * checkChangesBlocked starts true, so changes count as blocked until something clears it. The new
 * fields (reservation, vehicle, zone, cost, duration) start null, meaning nothing has been edited.
 * paymentAccountId is an empty string rather than null when unset. Because this is a data class,
 * copy() is shallow: the item lists stay shared between copies.
 */
data class CompletedReservationState(
    val isLoading: Boolean = false,
    val items: List<GroupieItem> = listOf(),
    val reservation: Reservation? = null,
    val newReservation: Reservation? = null,
    val newVehicle: Vehicle? = null,
    val newZone: Zone? = null,
    val newCost: UpdatedCost? = null,
    val newDuration: Int? = null,
    val config: Config? = null,
    val account: Account? = null,
    val isEnabledConfirmationOfCondition: Boolean = false,
    val isUpdatedCost: Boolean = false,
    val isNeedRequestCost: Boolean = true,
    val isNeedCreateSectionVehicle: Boolean = true,
    val isNeedCreateSectionParkingTime: Boolean = true,
    val isNeedCreateSectionConfirmationOfCondition: Boolean = true,
    val isNeedCreateSectionZone: Boolean = true,
    val isNeedCreateSectionTotalCost: Boolean = true,
    val isNeedCreateSectionBtn: Boolean = true,
    val isNeedCreateSectionInfoOfChanges: Boolean = true,
    val isNeedCreateSectionPayment: Boolean = true,
    val isNeedCreateContent: Boolean = true,

    val isNeedMapToChangePaymentMethod: Boolean = false,
    val isNeedCreateSectionPaymentMethod: Boolean = false,
    val isNeedCreateSectionLegalEntityAccount: Boolean = false,

    val isNeedMapToOpenSelectingVehicle: Boolean = false,
    val isNeedMapToOpenParkingFixed: Boolean = false,
    val isNeedMapToOpenParkingFixedBySms: Boolean = false,
    val isNeedMapToUpdateReservation: Boolean = false,


    val stateType: CostStateType = CostStateType.PAGE_LOADING,
    val checkChangesBlocked: Boolean = true,
    val legalEntityDriver: LegalEntityDriver? = null,

    val sectionVehicle: Item? = null,
    val sectionZone: Item? = null,
    val sectionParkingTime: Item? = null,
    val sectionTotalCost: Item? = null,
    val sectionBtn: Item? = null,
    val sectionInfoOfChanges: Item? = null,
    val sectionConfirmationOfCondition: Item? = null,
    val sectionChangesBlockedInfo: Item? = null,
    val sectionPaymentMethod: Item? = null,
    val sectionPayment: List<GroupieItem> = listOf(),
    val content: List<Item> = listOf(),
    // Данные

    val paymentAccountId: String = "",
    val payMethodWrapper: PayMethodWrapper? = null,
    val payMethodsSet: PayMethodsSet = PayMethodsSet.PayMethodsReservation,
    val googlePayAvailable: Boolean = false,
    val isUpdatableReservation : Boolean = false,
    // What the screen shows once per render (CompletedReservationFragment): errors (ErrorEffect)
    // and messages (MessageEvent).
    val messages: List<Any> = listOf()
) : BaseState()
