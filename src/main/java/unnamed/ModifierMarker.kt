package unnamed

import androidx.glance.GlanceModifier

/**
 * A modifier element that ContextKey 16 (notZeroTapFilter) leaves out. Glance has no class of its
 * own for it and no widget element is one, so that filter holds for every element.
 */
interface ModifierMarker : GlanceModifier.Element
