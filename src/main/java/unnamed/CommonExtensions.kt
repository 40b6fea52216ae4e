package unnamed

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.account.VehicleType

/**
 * Small helpers shared across the code: a value's class name, and two floats packed into one Long
 * (the first in the upper 32 bits, the second in the lower), as [DpSize] stores its width and height.
 */
object CommonExtensions {

    @JvmStatic
    fun getClassSimpleName(value: Any): String = value.javaClass.simpleName

    /** [source] (a Single, or what [RxInterop.single] takes) with its result delivered on [scheduler]. */
    @JvmStatic
    fun observeOnScheduler(source: Any?, scheduler: Scheduler): Single<Any?> = RxInterop.single(source).observeOn(scheduler)

    /** [source] (a Single, or what [RxInterop.single] takes) subscribed to on [scheduler]. */
    @JvmStatic
    fun subscribeOnScheduler(source: Any?, scheduler: Scheduler): Single<Any?> = RxInterop.single(source).subscribeOn(scheduler)

    /** The vehicle's label, or the name of its type when it has no label (as the vehicle editor names the types). */
    @JvmStatic
    fun getLabelOrType(vehicle: Vehicle, resources: ResourceManager): String {
        val label = vehicle.label
        if (!label.isNullOrBlank()) return label
        return when (vehicle.type) {
            VehicleType.CAR -> resources.getString(CommonStringIds.screen_edit_vehicle_type_car)
            VehicleType.BUS -> resources.getString(CommonStringIds.screen_edit_vehicle_type_bus)
            VehicleType.TRUCK -> resources.getString(CommonStringIds.screen_edit_vehicle_type_truck)
            VehicleType.MOTORCYCLE -> resources.getString(CommonStringIds.screen_edit_vehicle_type_motorcycle)
            else -> ""
        }
    }

    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
