/*
 * Packs eleven two-argument functions into one class, and an integer variant picks which one runs.
 * The companion object holds one shared instance per variant. invoke switches on the variant and
 * casts both arguments unchecked, so a wrong argument type throws ClassCastException. Variants 0
 * to 4 return a Boolean from matchesPaymentAction, which switches on the same variant again. The
 * other variants enrich evacuations with vehicle data, set free-space states on map items, build
 * pairs, add 500 to an Int, or compare two config pairs.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.MapOccupancyColorsStrategy
import ru.galnelio.domain.entity.evacuation.Evacuation
import ru.galnelio.domain.entity.mapitem.MapItem
import ru.galnelio.domain.entity.paymethods.PayMethodsSet
import ru.galnelio.domain.entity.reservation.ReservationType

class BiFunctionHolder(private val variant: Int) : (Any, Any) -> Any {

    override fun invoke(p1: Any, p2: Any): Any {
        return when (variant) {
            0 -> matchesPaymentAction(p1 as PayState, p2 as Action4)
            1 -> matchesPaymentAction(p1 as PayState, p2 as Action4)
            2 -> matchesPaymentAction(p1 as PayState, p2 as Action4)
            3 -> matchesPaymentAction(p1 as PayState, p2 as Action4)
            4 -> matchesPaymentAction(p1 as PayState, p2 as Action4)
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val vehicleList = p1 as List<Vehicle>
                @Suppress("UNCHECKED_CAST")
                val evacuationList = p2 as OptionalValue<List<Evacuation>>

                val result = arrayListOf<Evacuation>()
                // An evacuation is kept only if some vehicle in vehicleList has a matching vrp
                // according to VrpNormalizer.sameVrp. The first such vehicle's type and color are
                // written into the evacuation's own vehicle, and unmatched evacuations are
                // dropped; with three evacuations and two matches the result holds two.
                for (ev in evacuationList.get()) {
                    val vehicle = vehicleList.firstOrNull { VrpNormalizer.sameVrp(ev.vehicle.vrp, it.vrp) }
                    if (vehicle != null) {
                        ev.vehicle.type = vehicle.type.toString()
                        ev.vehicle.color = vehicle.color
                        result.add(ev)
                    }
                }
                OptionalValue(result) as Any
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val mapItemList = p1 as List<MapItem>

                @Suppress("UNCHECKED_CAST")
                val configOptional = p2 as OptionalValue<Config>

                // The items are changed in place and the same list is returned; when the config is
                // empty the colour strategy passed on is null.
                for (oi in mapItemList) {
                    val colorStrategy: MapOccupancyColorsStrategy? =
                        if (configOptional.isEmpty) null else configOptional.get().mapOccupancyColorsStrategy
                    oi.freeSpacesState = OccupancyStates.resolveFreeSpacesState(oi.percentFreeSpaces, oi.blocked, colorStrategy)
                }
                mapItemList as Any
            }
            7 -> Pair(p1 as Boolean, p2 as Boolean)
            // For example, 20 becomes 520.
            8 -> p1 as Int + 500
            9 -> p1 as Config to p2 as Boolean
            else ->{
                @Suppress("UNCHECKED_CAST")
                val oldCP = p1 as Pair<Config, Boolean>
                @Suppress("UNCHECKED_CAST")
                val newCP = p2 as Pair<Config, Boolean>
                (oldCP.second == newCP.second) and (oldCP.first.calculateParkingSpacesSchedule == newCP.first.calculateParkingSpacesSchedule)
            }

        }
    }

    /**
     * Variants 0 and 2 need a BuildParamsForMobilePhoneMethodAction, and 1 and 3 a PayAction or
     * PrepayAction. All four also need the PayMethodsReservation set and a reservation type of
     * RENEW (0, 1) or START (2, 3), both compared by identity, so a null reservationDto gives
     * false. Variant 4 and any other value only test for PaymentFlowAction and ignore the state.
     */
    private fun matchesPaymentAction(state: PayState, action: Action4): Boolean {
        return when (variant) {
            0 -> action is BuildParamsForMobilePhoneMethodAction && state.payMethodsSet === PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType === ReservationType.RENEW

            1 -> (action is PayAction || action is PrepayAction) && state.payMethodsSet === PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType === ReservationType.RENEW

            2 -> action is BuildParamsForMobilePhoneMethodAction && state.payMethodsSet === PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType === ReservationType.START

            3 -> (action is PayAction || action is PrepayAction) && state.payMethodsSet === PayMethodsSet.PayMethodsReservation &&
                    state.reservationDto?.reservationType === ReservationType.START

            else -> action is PaymentFlowAction
        }
    }

    companion object {
        @JvmField
        val renewPaymentAction = BiFunctionHolder(0)
        @JvmField
        val renewPaymentOrPrepayAction = BiFunctionHolder(1)
        @JvmField
        val startPaymentAction = BiFunctionHolder(2)
        @JvmField
        val startPaymentOrPrepayAction = BiFunctionHolder(3)
        @JvmField
        val paymentActionFilter = BiFunctionHolder(4)
        @JvmField
        val evacuationVehicleMerger = BiFunctionHolder(5)
        @JvmField
        val freeSpacesStateMapper = BiFunctionHolder(6)
        @JvmField
        val savedAppSettingsPair = BiFunctionHolder(7)
        @JvmField
        val addRecommendedSpacing = BiFunctionHolder(8)
        @JvmField
        val configWithCongestion = BiFunctionHolder(9)
        @JvmField
        val scheduleComparator = BiFunctionHolder(10)
    }
}
