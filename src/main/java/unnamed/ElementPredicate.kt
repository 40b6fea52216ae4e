package unnamed

/** A test on one element of a widget modifier chain (the argument of any/all). */
typealias ElementPredicate = (androidx.glance.GlanceModifier.Element) -> Boolean
