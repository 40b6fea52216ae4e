package unnamed

typealias Modifier3 = androidx.glance.GlanceModifier
