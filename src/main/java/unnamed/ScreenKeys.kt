package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlin.math.pow

import ru.galnelio.domain.entity.spaces.FreeSpacesState

/**
 * Base of the navigation commands that name a screen to open. Its companion gives the keys of the
 * screens (the name of the screen's class, as the navigation and the component registry expect),
 * and small helpers that several views and carried library classes share.
 */
open class ScreenKeys {

    companion object {

        /**
         * The key of a screen: its class name.
         */
        @JvmStatic
        fun keyOf(screen: Any): String = screen.javaClass.name

        /**
         * The outline colour of a parking's line or area on the map by how full it is, as its
         * marker's colours: blue without data, green to crimson as it fills, anthracite blocked.
         */
        @JvmStatic
        fun getStrokeColor(context: Context, state: FreeSpacesState?): Int =
            ColorCompat.resolveColor(context, when (state) {
                FreeSpacesState.LEVEL1 -> ColorResourceIds.transparent_green
                FreeSpacesState.LEVEL2 -> ColorResourceIds.transparent_yellow
                FreeSpacesState.LEVEL3, FreeSpacesState.LEVEL4 -> ColorResourceIds.transparent_crimson
                FreeSpacesState.BLOCKED -> ColorResourceIds.transparent_anthracite
                else -> ColorResourceIds.blue
            })

        /** The fill colour of a parking's area on the map, a lighter one of [getStrokeColor]'s. */
        @JvmStatic
        fun getFillColor(context: Context, state: FreeSpacesState?): Int =
            ColorCompat.resolveColor(context, when (state) {
                FreeSpacesState.LEVEL1 -> ColorResourceIds.light_transparent_green
                FreeSpacesState.LEVEL2 -> ColorResourceIds.transparent_yellow
                FreeSpacesState.LEVEL3, FreeSpacesState.LEVEL4 -> ColorResourceIds.transparent_crimson
                FreeSpacesState.BLOCKED -> ColorResourceIds.transparent_anthracite
                else -> ColorResourceIds.light_transparent_blue
            })

        @JvmStatic
        fun screenKeyOf(screen: Any): String = keyOf(screen)

        /**
         * Compose's composableLambdaInstance: [block] (a composable lambda in its compiled form) as
         * the restartable [ComposableLambda] of group [key], as the compiler's singletons hold them.
         */
        @JvmStatic
        fun composableLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda =
            composableLambdaInstance(key, tracked, block)

        @JvmStatic
        fun screenKey(screen: Any): String = keyOf(screen)

        @JvmStatic
        fun defaultScreenKey(screen: Any): String = keyOf(screen)

        /**
         * The identity hash of [obj] in hexadecimal, as object descriptions show it.
         */
        @JvmStatic
        fun hexAddress(obj: Any): String = Integer.toHexString(System.identityHashCode(obj))

        @JvmStatic
        fun identityHash(obj: Any): String = hexAddress(obj)

        @JvmStatic
        fun clamp(value: Int, min: Int, max: Int): Int = if (value < min) min else if (value > max) max else value

        /**
         * The index of the lowest set bit of [bits] (64 when none is set).
         */
        @JvmStatic
        fun lowestBitIndex(bits: Long): Int = java.lang.Long.numberOfTrailingZeros(bits)

        @JvmStatic
        fun loadDrawable(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)

        /**
         * The preferences key of a string value stored under [name].
         */
        @JvmStatic
        fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

        /**
         * Linear interpolation between two integers at [fraction] (0 gives [start], 1 gives [end]).
         */
        @JvmStatic
        fun interpolate(fraction: Float, start: Int, end: Int): Int = (start + fraction * (end - start)).toInt()

        /**
         * The colour at [fraction] between two ARGB colours, mixed in linear light so that the
         * midpoints do not darken.
         */
        @JvmStatic
        fun evaluate(fraction: Float, startColor: Int, endColor: Int): Int {
            if (startColor == endColor) return startColor
            val startA = (startColor ushr 24 and 0xff) / 255f
            val endA = (endColor ushr 24 and 0xff) / 255f
            val a = startA + fraction * (endA - startA)
            val r = mixChannel(fraction, startColor ushr 16 and 0xff, endColor ushr 16 and 0xff)
            val g = mixChannel(fraction, startColor ushr 8 and 0xff, endColor ushr 8 and 0xff)
            val b = mixChannel(fraction, startColor and 0xff, endColor and 0xff)
            return (Math.round(a * 255f) shl 24) or (r shl 16) or (g shl 8) or b
        }

        private fun mixChannel(fraction: Float, start: Int, end: Int): Int {
            val s = toLinear(start / 255f)
            val e = toLinear(end / 255f)
            return Math.round(toSrgb(s + fraction * (e - s)) * 255f)
        }

        private fun toLinear(c: Float): Float =
            if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).toDouble().pow(2.4).toFloat()

        private fun toSrgb(c: Float): Float =
            if (c <= 0.0031308f) c * 12.92f else (1.055 * c.toDouble().pow(1 / 2.4) - 0.055).toFloat()

        /**
         * Reads back a parcelable that was written to [bytes] with its writeToParcel.
         */
        @JvmStatic
        fun <T> unmarshall(bytes: ByteArray, creator: Parcelable.Creator<T>): T {
            val parcel = Parcel.obtain()
            try {
                parcel.unmarshall(bytes, 0, bytes.size)
                parcel.setDataPosition(0)
                return creator.createFromParcel(parcel)
            } finally {
                parcel.recycle()
            }
        }

        /** A bundle of [pairs] (androidx.core's bundleOf), such as a saved state's keys and values. */
        @JvmStatic
        fun bundleOf(vararg pairs: Pair<String, Any?>): android.os.Bundle = androidx.core.os.bundleOf(*pairs)
    }
}
