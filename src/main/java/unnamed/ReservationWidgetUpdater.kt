package unnamed

import android.content.Context
import android.content.Intent
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.glance.state.GlanceState
import androidx.glance.state.PreferencesGlanceStateDefinition

object ReservationWidgetUpdater {
  val reservationKey = ScreenKeys.stringKey("reservation")
  val timeDeltaKey = longPreferencesKey("timeDelta")
  val timeZoneKey = ScreenKeys.stringKey("timeZone")
  val primaryVehicleKey = ScreenKeys.stringKey("primaryVehicle")
  val cityIdKey = ScreenKeys.stringKey("cityId")

  /**
   * Stores the reservation extras of [intent] in the state of every widget
   */
  suspend fun updateWidgets(context: Context, intent: Intent) {
    // A missing extras bundle leaves all five values null, and they are still written to each
    // widget.
    val reservations = intent.extras?.getString("RESERVATIONS")
    val primaryVehicle = intent.extras?.getString("PRIMARY_VEHICLE")
    // A stored zero is treated as absent, so a delta of exactly 0 reaches the widget state as
    // null.
    val timeDelta = intent.extras?.getLong("TIME_DELTA", 0L)?.takeIf { it != 0L }
    val timeZone = intent.extras?.getString("TIME_ZONE")
    val cityId = intent.extras?.getString("CITY_ID")

    val manager = WidgetManager(context)
    val glanceIds = manager.getWidgetIds(ContentPlaceholder::class.java)
    // Every widget gets the same values; with no widgets nothing is written.
    glanceIds.forEach { glanceId ->
      glanceId as ScreenState2
      val params = saveParams(
        reservations,
        timeDelta,
        timeZone,
        primaryVehicle,
        cityId,
      )
      val options = WidgetCallback(params)
      // The cast above already throws for any other type, so this check never fails here.
      if (glanceId !is ScreenState2) {
        throw IllegalArgumentException("The glance ID is not the one of an App Widget".toString())
      }
      // The widget's state is the one Glance keeps (and draws from): written through Glance's own
      // store of it, as a second store of the same file may not be opened.
      GlanceState.updateValue(context, PreferencesGlanceStateDefinition, ScreenKeys.stateKeyFor(glanceId.appWidgetId)) {
        options(it) as Preferences
      }
    }
  }
}
