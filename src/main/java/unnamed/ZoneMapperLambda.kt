/*
 * Provides stream mappers as shared instances of one class, each running the case its caseIndex
 * selects. The cases wrap errors with wrapError, test or unpack events, and build zone, payment
 * and reservation actions. The companion creates one instance per index and then gives several of
 * them second names, so one instance may serve two sources; selectedZone and totalCostMapper are
 * the same object.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import ru.galnelio.domain.entity.paymethods.PayMethodWrapper
import ru.galnelio.domain.entity.zone.Zone

/** Several one-argument mappers in one class; [caseIndex] selects the mapper that runs. */
class ZoneMapperLambda(
    val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Except in cases 5, 13, 14 and 16, the input is cast, so a value of another type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // The second argument is a label: "throwable" here, "it" in cases 6, 10, 20 and 22.
            0 -> wrapError(value as Throwable, "throwable", value)
            // The cast throws for anything else, null included, so this returns true or throws;
            // case 7 does the same for SelectedPaymentMethod.
            1 -> (value as ValueEvent) is ValueEvent
            2 -> (value as ValueEvent).panelId
            3 -> SetNewZoneAction(value as Zone)
            4 -> {
                val error = value as Throwable
                wrapError(error, "throwable", error)
            }

            5 -> {
                // A null error becomes a fresh Throwable and null text an empty string; any other
                // type, null included, gives EmptyPaymentSection.
                when (val action = value) {
                    is ReservationSlot -> ReservationChangeResultSuccess(
                        action.reservation,
                        action.startMinute,
                        action.endMinute,
                    )

                    is NoDataAction -> NoDataResult
                    is ActionSuccess -> ErrorInfo(action.error ?: Throwable())
                    is ValueAction -> UserMessage(action.text ?: "")
                    is CancelAction -> VariantOption.PRIMARY
                    else -> EmptyPaymentSection
                }
            }

            6 -> wrapError(value as Throwable, "it", value)
            // 7 to 9 follow 1 to 3: a type test, then the wrapped field, then an action built from
            // it.
            7 -> (value as SelectedPaymentMethod) is SelectedPaymentMethod
            8 -> (value as SelectedPaymentMethod).payMethodWrapper
            9 -> SetPaymentMethod(value as PayMethodWrapper)
            10 -> wrapError(value as Throwable, "it", value)
            // The held value is cast to Zone?, so null passes while a value of another type
            // throws.
            11 -> (value as OptionalValue<*>).get() as Zone?
            12 -> SetNewZoneAction(value as Zone)
            // The completed reservation's chosen zone and vehicle sources (and their sections' errors), and its pay
            // result (16, PayActionSource): the source's action passes as it is, an error becomes the screen's error.
            13, 14, 16 -> if (value is Throwable) wrapError(value, "throwable", value) else value
            // The completed reservation's method chosen on the selection screen (PaymentMethodActionSource) becomes its
            // SetPaymentMethod; an error (and the zone section's, CreateSectionZoneSideEffect) the screen's error.
            15 -> if (value is PayMethodWrapper) SetPaymentMethod(value) else wrapError(value as Throwable, "throwable", value)
            // Indices with no case here, 17 to 19, 21 and 23 to 29 among them, reach else and wrap
            // with "throwable".
            20 -> wrapError(value as Throwable, "it", value)
            22 -> wrapError(value as Throwable, "it", value)
            else -> wrapError(value as Throwable, "throwable", value)
        }
    }

    /**
     * Field initializers and the init block run in the order written, creating one instance per
     * index when the companion loads.
     */
    companion object {
        @JvmField val mapperIndex0 = ZoneMapperLambda(0)
        @JvmField val mapperIndex1 = ZoneMapperLambda(1)
        @JvmField val mapperIndex2 = ZoneMapperLambda(2)
        @JvmField val mapperIndex3 = ZoneMapperLambda(3)
        @JvmField val mapperIndex4 = ZoneMapperLambda(4)
        @JvmField val mapperIndex5 = ZoneMapperLambda(5)
        @JvmField val mapperIndex6 = ZoneMapperLambda(6)
        @JvmField val mapperIndex7 = ZoneMapperLambda(7)
        @JvmField val mapperIndex8 = ZoneMapperLambda(8)
        @JvmField val mapperIndex9 = ZoneMapperLambda(9)
        @JvmField val mapperIndex10 = ZoneMapperLambda(10)

        init {
            ZoneMapperLambda(11)
            ZoneMapperLambda(12)
        }

        @JvmField val mapperIndex13 = ZoneMapperLambda(13)
        @JvmField val mapperIndex14 = ZoneMapperLambda(14)
        @JvmField val mapperIndex15 = ZoneMapperLambda(15)
        @JvmField val mapperIndex16 = ZoneMapperLambda(16)
        @JvmField val mapperIndex17 = ZoneMapperLambda(17)
        @JvmField val mapperIndex18 = ZoneMapperLambda(18)
        @JvmField val mapperIndex19 = ZoneMapperLambda(19)
        @JvmField val mapperIndex20 = ZoneMapperLambda(20)
        @JvmField val mapperIndex21 = ZoneMapperLambda(21)
        @JvmField val mapperIndex22 = ZoneMapperLambda(22)
        @JvmField val mapperIndex23 = ZoneMapperLambda(23)
        @JvmField val mapperIndex24 = ZoneMapperLambda(24)
        @JvmField val mapperIndex25 = ZoneMapperLambda(25)
        @JvmField val mapperIndex26 = ZoneMapperLambda(26)
        @JvmField val mapperIndex27 = ZoneMapperLambda(27)
        @JvmField val mapperIndex28 = ZoneMapperLambda(28)
        @JvmField val mapperIndex29 = ZoneMapperLambda(29)

        // The error mappers of the completed-reservation store's sources and effects: each wraps
        // the error (cases 13 to 19 and 23 to 29 all do the same).
        @JvmField val selectedZone = mapperIndex13
        @JvmField val selectedVehicle = mapperIndex14
        @JvmField val paymentMethod = mapperIndex15
        @JvmField val pay = mapperIndex16
        @JvmField val newZoneMapper = mapperIndex17
        @JvmField val updatedCostMapper = mapperIndex18
        @JvmField val changesBlockedMapper = mapperIndex19
        /**
         * 23 to 29, like 17 to 19 and 21 below, have no case of their own and wrap errors in else.
         */
        @JvmField val contentMapper = mapperIndex23
        @JvmField val sectionBtnMapper = mapperIndex24
        @JvmField val confirmationMapper = mapperIndex25
        @JvmField val infoOfChangeMapper = mapperIndex26
        @JvmField val legalEntityMapper = mapperIndex27
        @JvmField val parkingTimeMapper = mapperIndex28
        @JvmField val paymentMethodMapper = mapperIndex29
        @JvmField val paymentMapper = mapperIndex21
        /**
         * These names reuse 13 to 18: totalCostMapper and vehicleMapper pass non-errors through.
         * zoneSectionMapper turns a PayMethodWrapper into SetPaymentMethod but throws on any other
         * non-error.
         */
        @JvmField val totalCostMapper = mapperIndex13
        @JvmField val vehicleMapper = mapperIndex14
        @JvmField val zoneSectionMapper = mapperIndex15
        @JvmField val changePaymentMethodMapper = mapperIndex16
        @JvmField val openParkingFixedMapper = mapperIndex17
        @JvmField val openSelectingVehicleMapper = mapperIndex18
    }
}
