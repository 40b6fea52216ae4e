package unnamed

import androidx.glance.GlanceId

/** The id of one placed home-screen widget, as the widget host numbers it. */
data class ScreenState2(val appWidgetId: Int) : GlanceId
