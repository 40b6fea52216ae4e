package unnamed

import androidx.glance.GlanceModifier

/**
 * An empty widget frame: a view with only its modifiers (size, background, padding) applied.
 */
class FrameElement : EmittableNode {
    override var modifier: GlanceModifier = GlanceModifier

    override fun toString(): String = "FrameElement(modifier=$modifier)"
}
