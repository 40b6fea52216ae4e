package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import ru.galnelio.domain.entity.account.VehicleType

/**
 * What the success screen of a finished reservation shows: a [header], a [subheader] (the refund
 * line), the zone, the formatted plate, the vehicle's title, whether it is the default vehicle,
 * its type, icon and color.
 */
data class TariffPayload(
    val header: String,
    val subheader: String,
    val zoneNumber: String,
    val vrp: String,
    val label: String,
    val isDefaultVehicle: Boolean,
    val vehicleType: VehicleType,
    @DrawableRes val logoId: Int,
    @ColorInt val vehicleColor: Int,
)
