package unnamed

import io.reactivex.Single
import ru.galnelio.domain.entity.account.VehicleWithDefaultFlag
import ru.galnelio.domain.entity.config.city.City

/**
 * The last step of a vehicle lookup; [kind] picks it:
 * - 23 (ReservationStateMapper2, the edit vehicle screen's data): (vehicle, registration
 *   certificate number) with the screen's [params], the vehicle types the city allows and the
 *   [city] -> DataLoadedForEditingVehicle.
 */
class VehicleMatchFunction(
    private val params: Any?,
    private val vehicleTypes: List<Any?>?,
    private val city: City,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (kind) {
        23 -> {
            val loaded = value as Pair<*, *>
            Single.just(
                DataLoadedForEditingVehicle(
                    loaded.first as VehicleWithDefaultFlag,
                    loaded.second as String,
                    params as VehicleEditParams,
                    vehicleTypes,
                    city
                )
            )
        }

        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
