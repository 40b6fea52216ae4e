package unnamed

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

/**
 * The app's home-screen widget (drawn by Glance): a full-size column with what its state holds
 * (see [WidgetComposables.fullSizeContent]); its state is the default preferences store of Glance.
 */
class ParkingWidget : GlanceAppWidget() {
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            FullSizeWidgetColumn()
        }
    }
}
