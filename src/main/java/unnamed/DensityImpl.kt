/*
 * Immutable density and font-scale pair implementing ScreenDensity, compared by value.
 */
package unnamed

data class DensityImpl(@JvmField val density: Float, @JvmField val fontScale: Float) : ScreenDensity {
}
