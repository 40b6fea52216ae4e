package unnamed

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The provider of the app's home-screen widget: Glance's receiver, drawing [ParkingWidget]. */
open class BaseWidgetProvider : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ParkingWidget()
}
