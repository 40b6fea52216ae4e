package unnamed

import android.graphics.drawable.Drawable

/** A scale that is watched: its current value (1 is the full, unscaled size). */
interface ScaleState {
    val scale: Float
}

/** Hears that a watched scale changed. */
interface ScaleStateListener {
    fun updateScaleState()
}

/**
 * A [drawable] shown at the scale of [scaleState]; [fullyScaled] keeps whether it was last drawn
 * at the full scale, so that it is redrawn only when that changes.
 */
class ScaledDrawableHost(
    @JvmField val drawable: Drawable,
    @JvmField val scaleState: ScaleState
) {
    @JvmField
    var fullyScaled: Boolean = false
}
