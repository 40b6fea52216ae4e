/*
 * Holds display data (header, logo drawable, vehicle details, zone, dates and footers), and only
 * header is required.
 */
package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import ru.galnelio.domain.entity.account.VehicleType

/**
 * Strings default to blank, resource ids to 0 and vehicleType to UNKNOWN, while isDefaultVehicle
 * and isPaid default to true.
 */
data class SuccessfulParams(
    val header: String,
    val subheader: String = "",
    @DrawableRes val logoId: Int = 0,
    val vrp: String = "",
    val label: String = "",
    val zoneNumber: String = "",
    val allZone: String = "",
    val isDefaultVehicle: Boolean = true,
    val footer: String = "",
    val isPaid: Boolean = true,
    val description: String = "",
    val dateInterval: String = "",
    val footerHeader: String = "",
    val vehicleType: VehicleType = VehicleType.UNKNOWN,
    @ColorRes val vehicleColor: Int = 0
)
