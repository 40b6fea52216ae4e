package unnamed

import androidx.glance.GlanceModifier

/** The empty Glance modifier, that the widget code starts each modifier chain from. */
@JvmField
val EmptyWidgetModifier: GlanceModifier = GlanceModifier
