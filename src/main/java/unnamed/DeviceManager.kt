package unnamed

import android.content.Context
import javax.inject.Inject

/**
 * Facts about the device's screen, and the phone number format of the device's region.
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

    /**
     * [input] as a Russian phone number, "+7 (XXX) XXX-XX-XX", filled as far as its digits go; a
     * leading 7 or 8 is taken as the country code.
     */
    fun formattedRussianPhoneNumber(input: String): String {
        var digits = input.filter { it.isDigit() }
        if (digits.startsWith("7") || digits.startsWith("8")) digits = digits.drop(1)
        digits = digits.take(10)
        val result = StringBuilder("+7")
        digits.forEachIndexed { index, digit ->
            when (index) {
                0 -> result.append(" (")
                3 -> result.append(") ")
                6, 8 -> result.append('-')
            }
            result.append(digit)
        }
        return result.toString()
    }
}
