/*
 * Holds the state of a ComParking payment as one immutable value: item lists for the tariff,
 * ticket and cost sections, the parking, cost, account and config entities, the remaining amount,
 * error and message fields, and many Boolean flags. Each new state is a fresh instance.
 * copyWithDefaults builds one from an old state, taking each field either from that state or from
 * its own argument as two bitmasks select. departureDate cannot be set through it, so it only
 * changes when a state is built another way.
 */
package unnamed

import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.comparking.ComParking
import ru.galnelio.domain.entity.comparking.Cost
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.parking.Parking

/**
 * Field order is part of the contract: copyWithDefaults passes all 34 values positionally and
 * numbers its mask bits by this order, so adding, removing or reordering a field means updating
 * both. sectionCost and content are non-null; every other object-typed field may be null.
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
) {
    companion object {
        /**
         * The data class's copy with defaults as the reducer calls it: bit i of [keep0] (fields 0-31
         * in declaration order) or of [keep1] (fields 32 and 33) keeps field i of [source] and drops
         * the value passed for it. No caller passes a departureDate (field 10): it is always kept.
         */
        @JvmStatic
        fun copyWithDefaults(
            source: PaymentComParkingState, sectionTariff: GroupieItem?, sectionTicket: GroupieItem?,
            sectionCost: List<DiffItem>?, content: List<DiffItem>?, parking: Parking?, comParking: ComParking?,
            cost: Cost?, isTariffShown: Boolean, account: Account?, remains: Long, throwable: Throwable?,
            userMessage: String?, isParkingChanged: Boolean, isContentChanged: Boolean, isCostChanged: Boolean,
            isComParkingChanged: Boolean, isAccountChanged: Boolean, isPaymentMethodChanged: Boolean,
            isTariffVisibilityChanged: Boolean, isExitClicked: Boolean, isBackFromPaymentSuccessful: Boolean,
            isPayClicked: Boolean, isPaySumChanged: Boolean, isTimerEnd: Boolean, config: Config?,
            paymentAccountId: String?, paymentMethodAdapter: DiffItem?, transactionId: Int, ticketNumber: String?,
            isRequestCost: Boolean, isCostError: Boolean, isInfoError: Boolean, isExitCompleted: Boolean,
            keep0: Int, keep1: Int
        ): PaymentComParkingState {
            // Reads one mask bit: fields 0-31 come from keep0, and fields 32-33 come from keep1
            // shifted down by 32. Example: keep0 = 5 (binary 101) keeps fields 0 and 2, while
            // keep1 = 2 keeps field 33 only. Bit 31 is keep0's sign bit, so a negative keep0 keeps
            // isCostError; keep1 bits above 1 are never read.
            fun kept(field: Int): Boolean =
                if (field < 32) (keep0 shr field) and 1 != 0 else (keep1 shr (field - 32)) and 1 != 0
            // For sectionCost and content the elvis sits inside the else branch, so a null
            // argument falls back to the source's list even when the bit is clear; those two
            // fields therefore never become null. For every other field a clear bit takes the
            // argument as is, including null or false.
            return PaymentComParkingState(
                if (kept(0)) source.sectionTariff else sectionTariff,
                if (kept(1)) source.sectionTicket else sectionTicket,
                if (kept(2)) source.sectionCost else sectionCost ?: source.sectionCost,
                if (kept(3)) source.content else content ?: source.content,
                if (kept(4)) source.parking else parking,
                if (kept(5)) source.comParking else comParking,
                if (kept(6)) source.cost else cost,
                if (kept(7)) source.isTariffShown else isTariffShown,
                if (kept(8)) source.account else account,
                if (kept(9)) source.remains else remains,
                source.departureDate,
                if (kept(11)) source.throwable else throwable,
                if (kept(12)) source.userMessage else userMessage,
                if (kept(13)) source.isParkingChanged else isParkingChanged,
                if (kept(14)) source.isContentChanged else isContentChanged,
                if (kept(15)) source.isCostChanged else isCostChanged,
                if (kept(16)) source.isComParkingChanged else isComParkingChanged,
                if (kept(17)) source.isAccountChanged else isAccountChanged,
                if (kept(18)) source.isPaymentMethodChanged else isPaymentMethodChanged,
                if (kept(19)) source.isTariffVisibilityChanged else isTariffVisibilityChanged,
                if (kept(20)) source.isExitClicked else isExitClicked,
                if (kept(21)) source.isBackFromPaymentSuccessful else isBackFromPaymentSuccessful,
                if (kept(22)) source.isPayClicked else isPayClicked,
                if (kept(23)) source.isPaySumChanged else isPaySumChanged,
                if (kept(24)) source.isTimerEnd else isTimerEnd,
                if (kept(25)) source.config else config,
                if (kept(26)) source.paymentAccountId else paymentAccountId,
                if (kept(27)) source.paymentMethodAdapter else paymentMethodAdapter,
                if (kept(28)) source.transactionId else transactionId,
                if (kept(29)) source.ticketNumber else ticketNumber,
                if (kept(30)) source.isRequestCost else isRequestCost,
                if (kept(31)) source.isCostError else isCostError,
                if (kept(32)) source.isInfoError else isInfoError,
                if (kept(33)) source.isExitCompleted else isExitCompleted,
            )
        }
    }
}
