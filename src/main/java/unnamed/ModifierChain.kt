package unnamed

/** A chain of widget modifiers: Glance's own GlanceModifier (as [ElementModifier]). */
typealias ModifierChain = androidx.glance.GlanceModifier
