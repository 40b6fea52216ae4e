/*
 * Decides, for one of two screens chosen by branch, what a state and an action turn into. Branch 0
 * builds a SelectPaymentAccountAction from the parking state: the vehicle's plate formatted for
 * its type, plus the ids of drivers whose legal-entity limit failed on the plate. Any other branch
 * checks a plate taken from the action against validation and length rules and emits SaveAvailable
 * or SaveNotAvailable. Each result is wrapped in an Observable.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.legalentity.FailedLimitType

class VehicleEditEffects(
    private val vrpValidator: VrpFormatter,
    private val branch: Int
) : Function2<Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (branch) {
            0 -> {
                val stateObservable = p1 as PaymentParkingState
                val action = p2 as ActionBase
                // A missing vehicle gives an empty plate and VehicleType.UNKNOWN, so formatPlate
                // is still called.
                val vrp = stateObservable.vehicle?.vrp.orEmpty()
                val type = stateObservable.vehicle?.type ?: VehicleType.UNKNOWN
                val editedVrp = vrpValidator.formatPlate(vrp, type)
                val list = stateObservable.cost.legalEntityDriversCostInfo.orEmpty()
                // Only drivers whose failed limit is of type VRP are kept; a kept entry without
                // driver info adds an empty id instead of being dropped.
                val drivers = list
                    .filter { it.failedLimit?.failedLimitType == FailedLimitType.VRP }
                    .map { it.legalEntityDriverInfo?.legalEntityDriverId.orEmpty() }
                return Observable.just(SelectPaymentAccountAction(stateObservable.paymentAccountId, editedVrp, drivers))
            }

            else -> {
                val stateObservable = p1 as EditVehicleState
                val action = p2 as EditVehicleAction
                val isTad = stateObservable.cityId == "astana" || stateObservable.cityId == "dushanbe"
                // Example: cityId astana or dushanbe gives 6, and any other city gives 8; this
                // minimum applies to motorcycle plates that fail isValidPlate.
                val maxNumber = if (isTad) 6 else 8
                return if (action is SwitchSpecialNumberClicked) {
                    val vrp = action.vrp
                    // A special number needs only three characters: AB1 (length 3) enables saving,
                    // and AB does not.
                    if (action.isNumberSpecial) {
                        if (vrp.length >= 3) {
                            Observable.just(SaveAvailable(vrp, stateObservable.isVrpSpecial))
                        } else Observable.just(SaveNotAvailable)
                    } else if (vrpValidator.isValidPlate(vrp)) {
                        // A regular plate must pass isValidPlate and be longer than 5 characters,
                        // so a valid 5-character plate is still rejected.
                        if ((vrp.length > 5)) Observable.just(SaveAvailable(vrp, stateObservable.isVrpSpecial))
                        else Observable.just(SaveNotAvailable)
                    } else if (stateObservable.vehicleType == VehicleType.MOTORCYCLE) {
                        // A motorcycle plate that fails validation can still be saved once it
                        // reaches maxNumber characters, for example 6 in astana.
                        if (vrp.length >= maxNumber) Observable.just(SaveAvailable(vrp, stateObservable.isVrpSpecial))
                        else Observable.just(SaveNotAvailable)
                    } else
                        Observable.just(SaveNotAvailable)
                } else if (action is VehicleEvent) {
                    // Mirrors the SwitchSpecialNumberClicked rules step by step.
                    val vrp = action.vrp
                    // The plate input sends the special-number flag in this field.
                    if (action.isNewVehicle) {
                        if ((vrp.length >= 3)) Observable.just(SaveAvailable(vrp, stateObservable.isVrpSpecial))
                        else Observable.just(SaveNotAvailable)
                    } else if (vrpValidator.isValidPlate(vrp)) {
                        if (vrp.length > 5) Observable.just(SaveAvailable(vrp, stateObservable.isVrpSpecial))
                        else Observable.just(SaveNotAvailable)
                    } else if (stateObservable.vehicleType == VehicleType.MOTORCYCLE) {
                        if ((vrp.length >= maxNumber))
                            Observable.just(SaveAvailable(vrp, stateObservable.isVrpSpecial))
                        else Observable.just(SaveNotAvailable)
                    } else
                        Observable.just(SaveNotAvailable)
                } else {
                    // Loaded or changed vehicles are checked once on arrival; any other action, or
                    // a vehicle with no plate, gives SaveNotAvailable.
                    val single = if ((action is DataLoadedForEditingVehicle) || (action is ChangeLegalEntityVehicle)) {
                        val vehicle: Vehicle? = when (action) {
                            is DataLoadedForEditingVehicle -> action.vehicleWithDefaultFlag.vehicle
                            is ChangeLegalEntityVehicle -> action.vehicle
                            else -> null
                        }
                        val vrp = vehicle?.vrp
                        if (vrp != null) {
                            when {
                                // валидация номера или спецномера
                                vrpValidator.isValidPlate(vrp) && vrp.length > 5 -> {
                                    Observable.just(
                                        SaveAvailable(
                                            vrp, stateObservable.isVrpSpecial
                                        )
                                    )
                                }

                                // Any plate of three or more characters is saveable here, even one
                                // that fails isValidPlate.
                                vrp.length >= 3 -> {
                                    Observable.just(SaveAvailable(vrp, stateObservable.isVrpSpecial))
                                }

                                (stateObservable.vehicleType == VehicleType.MOTORCYCLE) && (vrp.length >= maxNumber) -> {
                                    Observable.just(
                                        SaveAvailable(vrp, stateObservable.isVrpSpecial)
                                    )
                                }

                                else -> Observable.just(SaveNotAvailable)
                            }
                        } else Observable.just(SaveNotAvailable)
                    } else Observable.just(SaveNotAvailable)
                    // Only this final path switches to the main thread; the
                    // SwitchSpecialNumberClicked and VehicleEvent results are returned without
                    // observeOn.
                    val scheduler = MainSchedulers.mainThread()
                    single.observeOn(scheduler)
                }
            }
        }
    }
}
