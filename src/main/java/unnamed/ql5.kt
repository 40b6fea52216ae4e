package unnamed

import androidx.glance.GlanceModifier
import androidx.glance.layout.fillMaxSize

/** Size modifiers of the widget's composables. */
object ql5 {
    /** [modifier], filling all the space the widget gives it (the widget's root). */
    @JvmStatic
    fun o(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()
}
