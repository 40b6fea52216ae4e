package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import androidx.core.graphics.drawable.DrawableCompat

import ru.galnelio.domain.entity.account.VehicleType

/**
 * The round vehicle icons of the app: one drawable per vehicle type (a car for an unknown type),
 * drawn as a bitmap in the vehicle's colour.
 */
object VehicleIcons {

    /**
     * The drawable of [type]; [circle] asks for the round icon, which is the only one there is.
     */
    @JvmStatic
    fun getIconRes(type: VehicleType?, circle: Boolean): Int = when (type) {
        VehicleType.MOTORCYCLE -> VehicleDrawables.ic_motorcycle_circle
        VehicleType.TRUCK -> VehicleDrawables.ic_truck_circle
        VehicleType.BUS -> VehicleDrawables.ic_bus_circle
        else -> VehicleDrawables.ic_car_circle
    }

    /**
     * The icon of [type] tinted with [color], as a bitmap of the drawable's own size.
     */
    @JvmStatic
    fun getVehicleBitmap(context: Context, type: VehicleType?, color: Int): Bitmap {
        val drawable = DrawableUtils.getDrawable(context, getIconRes(type, true))!!.mutate()
        DrawableCompat.setTint(drawable, color)
        val width = drawable.intrinsicWidth.coerceAtLeast(1)
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        return bitmap
    }

    @JvmStatic
    fun getBitmap(context: Context, type: VehicleType?, color: Int): Bitmap = getVehicleBitmap(context, type, color)

    @JvmStatic
    fun bitmapFor(context: Context, type: VehicleType?, color: Int): Bitmap = getVehicleBitmap(context, type, color)

    @JvmStatic
    fun createBitmap(context: Context, type: VehicleType?, color: Int): Bitmap = getVehicleBitmap(context, type, color)

    @JvmStatic
    fun createIcon(context: Context, type: VehicleType?, color: Int): Bitmap = getVehicleBitmap(context, type, color)

    @JvmStatic
    fun getIcon(context: Context, type: VehicleType?, color: Int): Bitmap = getVehicleBitmap(context, type, color)
}
