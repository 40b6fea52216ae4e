package unnamed

import android.content.Context

import androidx.core.content.ContextCompat

/**
 * Colours and system services of a context, on every API level.
 */
object ColorCompat {

    /**
     * The colour of the colour resource [resId] for the context's theme.
     */
    @JvmStatic
    fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic
    fun resolveColor(context: Context, resId: Int): Int = getColor(context, resId)

    @JvmStatic
    fun <T> getSystemService(context: Context, serviceClass: Class<T>): T? =
        ContextCompat.getSystemService(context, serviceClass)
}
