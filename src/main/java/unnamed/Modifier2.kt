package unnamed

typealias Modifier2 = androidx.glance.GlanceModifier
