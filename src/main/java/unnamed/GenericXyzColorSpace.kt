/*
 * Defines an XYZ color space whose conversions only clamp each of the three components into the
 * same [-2, 2] range reported by getMinValue and getMaxValue. No other transform is applied.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace

class GenericXyzColorSpace : ColorSpace("Generic XYZ", ColorModel.Xyz) {
    companion object {
        @JvmStatic
        fun clampComponent(v: Float): Float = v.coerceIn(-2.0f, 2.0f)
    }

    override val isWideGamut: Boolean get() = true

    override fun getMinValue(component: Int): Float = -2.0f

    override fun getMaxValue(component: Int): Float = 2.0f

    /**
     * Both directions change the given array in place and return that same array, so 2.5 becomes
     * 2.0 and -3 becomes -2.0.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        v[0] = clampComponent(v[0])
        v[1] = clampComponent(v[1])
        v[2] = clampComponent(v[2])
        return v
    }

    override fun fromXyz(v: FloatArray): FloatArray {
        v[0] = clampComponent(v[0])
        v[1] = clampComponent(v[1])
        v[2] = clampComponent(v[2])
        return v
    }
}
