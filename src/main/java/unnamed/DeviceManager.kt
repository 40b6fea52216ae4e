package unnamed

import android.content.Context
import javax.inject.Inject

/**
 * Facts about the device's screen, and the form a typed ticket number is kept in.
 */
open class DeviceManager @Inject constructor(private val context: Context) {

    /** The screen's density: pixels per density-independent pixel. */
    val density: Float
        get() = context.resources.displayMetrics.density

    /** The screen's width, in pixels. */
    val screenWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    /** The height of the system status bar, in pixels; 0 where the system gives none. */
    fun getStatusBarHeight(resourceManager: ResourceManager): Float {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resourceManager.getDimension(id) else 0f
    }

    /** [input] as the number of a parking ticket that the enter-ticket screen keeps: its digits. */
    fun formattedRussianPhoneNumber(input: String): String = input.filter { it.isDigit() }
}
