/*
 * One function class whose kind picks the mapping that is applied. It can check an OptionalValue
 * for presence, unwrap a ReservationWrapper or a Config, build a ChangeReservationReturnSuccess
 * from a wrapper, or turn a Throwable into an error action. invoke(Any?) casts its argument to the
 * type its kind expects, so a mismatched input throws ClassCastException. The companion holds one
 * shared instance for each kind from 0 to 29.
 */
package unnamed

import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.reservation.ReservationWrapper

class ReservationMapperLambda(val kind: Int) : (Any?) -> Any? {

    operator fun invoke(eg: OptionalValue<*>): Boolean = CheckHelpers.isPresent(eg, "it")

    /**
     * Kinds 2, 6, 11, 13, 22 and 26 return get() as is. The other callers, kinds 9, 15, 17 and 28,
     * return a new empty ReservationWrapper when the value is absent.
     */
    fun unwrapReservationWrapper(eg: OptionalValue<*>): ReservationWrapper? = when (kind) {
        2, 6, 11, 13, 22, 26 -> eg.get() as ReservationWrapper?
        else -> if (eg.isPresent()) eg.get() as ReservationWrapper? else ReservationWrapper()
    }

    /**
     * Used by kinds 3 and 7, which copy the reservation, paymentSum and balance into the result.
     */
    fun toReservationSummary(wrapper: ReservationWrapper) = ChangeReservationReturnSuccess(
        wrapper.reservation, wrapper.paymentSum, wrapper.balance
    )

    fun unwrapConfig(eg: OptionalValue<*>): Config? = eg.get() as Config?

    fun mapError(e: Throwable) = SharedErrors.toErrorAction(e, "it", e)

    /**
     * The twelve kinds not listed (0, 4, 8, 10, 12, 14, 16, 18, 19, 23, 27 and 29) all fall to
     * mapError and expect a Throwable.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        1, 5, 20, 24 -> invoke(p1 as OptionalValue<*>)
        2, 6, 9, 11, 13, 15, 17, 22, 26, 28 -> unwrapReservationWrapper(p1 as OptionalValue<*>)
        3, 7 -> toReservationSummary(p1 as ReservationWrapper)
        21, 25 -> unwrapConfig(p1 as OptionalValue<*>)
        else -> mapError(p1 as Throwable)
    }

    companion object {
        /**
         * An instance holds no state besides kind, so each constant can be shared by every caller.
         */
        val INSTANCE_0 = ReservationMapperLambda(0)
        val INSTANCE_1 = ReservationMapperLambda(1)

        val INSTANCE_2 = ReservationMapperLambda(2)
        val INSTANCE_3 = ReservationMapperLambda(3)

        val INSTANCE_4 = ReservationMapperLambda(4)
        val INSTANCE_5 = ReservationMapperLambda(5)

        val INSTANCE_6 = ReservationMapperLambda(6)
        val INSTANCE_7 = ReservationMapperLambda(7)

        val INSTANCE_8 = ReservationMapperLambda(8)
        val INSTANCE_9 = ReservationMapperLambda(9)

        val INSTANCE_10 = ReservationMapperLambda(10)
        val INSTANCE_11 = ReservationMapperLambda(11)

        val INSTANCE_12 = ReservationMapperLambda(12)
        val INSTANCE_13 = ReservationMapperLambda(13)

        val INSTANCE_14 = ReservationMapperLambda(14)
        val INSTANCE_15 = ReservationMapperLambda(15)

        val INSTANCE_16 = ReservationMapperLambda(16)
        val INSTANCE_17 = ReservationMapperLambda(17)

        val INSTANCE_18 = ReservationMapperLambda(18)
        val INSTANCE_19 = ReservationMapperLambda(19)

        val INSTANCE_20 = ReservationMapperLambda(20)
        val INSTANCE_21 = ReservationMapperLambda(21)

        val INSTANCE_22 = ReservationMapperLambda(22)
        val INSTANCE_23 = ReservationMapperLambda(23)

        val INSTANCE_24 = ReservationMapperLambda(24)
        val INSTANCE_25 = ReservationMapperLambda(25)

        val INSTANCE_26 = ReservationMapperLambda(26)
        val INSTANCE_27 = ReservationMapperLambda(27)

        val INSTANCE_28 = ReservationMapperLambda(28)
        val INSTANCE_29 = ReservationMapperLambda(29)

        // The error mappers of the payment store's reservation bind sources: each turns the
        // source's error into a PaymentErrorAction.
        @JvmField val mapStartReservation = INSTANCE_18
        @JvmField val mapStartWithLegalEntity = INSTANCE_19
        @JvmField val mapStartReservationWithparams = INSTANCE_10
        @JvmField val mapStartReservationById = INSTANCE_14
        @JvmField val mapRenewByIndividual = INSTANCE_12
        @JvmField val mapRenewReservationWithLegalEntity = INSTANCE_8
        @JvmField val mapRenewReservationWithPayExternal = INSTANCE_16
        @JvmField val mapRenewReservationWithPayInternal = INSTANCE_27
    }
}
