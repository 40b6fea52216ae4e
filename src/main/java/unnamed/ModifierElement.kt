package unnamed

typealias ModifierElement = androidx.glance.GlanceModifier.Element
