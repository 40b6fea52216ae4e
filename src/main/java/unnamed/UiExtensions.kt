package unnamed

import android.graphics.Color
import ru.galnelio.domain.entity.config.city.feature.FeatureAccount

/** Small helpers of the screens that show the user's vehicles. */
object UiExtensions {

    /**
     * The city's default vehicle colour: its first configured colour, or -1 when it lists none (the
     * same rule as the vehicle bitmaps' pre-build in MultiActionLambda).
     */
    @JvmStatic
    fun defaultVehicleColor(account: FeatureAccount): Int =
        account.vehicleColors.firstOrNull()?.let { Color.parseColor(it) } ?: -1
}
