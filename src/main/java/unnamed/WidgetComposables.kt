package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.LocalState
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import org.json.JSONArray
import ru.garrotor.widget.domain.Reservation

/**
 * The contents of the home-screen widget's columns: [fullSizeContent] for [FullSizeWidgetColumn]
 * (what the widget's state holds, as [SyncHelper] copied it from [WidgetUpdater]'s data) and
 * [loginButtonContent] for [LoginButton]. The lambdas only call named composables, which read the
 * widget's context and state.
 */
object WidgetComposables {

    val fullSizeContent: @Composable ColumnScope.() -> Unit = {
        StoredContent()
    }

    val loginButtonContent: @Composable ColumnScope.() -> Unit = {
        LoginLabel()
    }

    /**
     * Nothing synced yet (no reservation list): the icon and the login button. An empty list, or
     * only reservations that have ended: the "no parkings" text. Otherwise the first reservation,
     * with the time left and the buttons that finish or extend it.
     */
    @Composable
    fun StoredContent() {
        val state = widgetState()
        val reservations = state[stringPreferencesKey("RESERVATIONS")]
        if (reservations == null) {
            CenteredWidgetColumn()
            return
        }
        // TIME_DELTA is the server's clock less the device's.
        val now = System.currentTimeMillis() + (state[longPreferencesKey("TIME_DELTA")] ?: 0L)
        val reservation = firstReservation(reservations)
        val end = reservation?.end
        val id = reservation?.id
        if (reservation == null || end == null || id == null || end < now) {
            NoParkingsText()
            return
        }
        val minutes = (end - now) / 60000
        ReservationCard(reservation, TimeLeftCaption(String.format("%02d:%02d", minutes / 60, minutes % 60)))
        Row(verticalAlignment = Alignment.CenterVertically) {
            FinishReservationButton(id)
            Spacer(GlanceModifier.width(8.dp))
            ExtendReservationButton(id)
        }
    }

    /** The state of the widget being composed, asked of the composer (see [LocalWidgetContext]). */
    @OptIn(InternalComposeApi::class)
    @Composable
    fun widgetState(): Preferences = currentComposer.consume(LocalState) as Preferences

    @Composable
    fun NoParkingsText() {
        WidgetUi.text(LocalWidgetContext.current.getString(Strings.widget_no_parkings), style = WidgetTextStyles.caption)
    }

    /** [time] followed by the "time remains" text. */
    @Composable
    fun TimeLeftCaption(time: String): String =
        time + " " + LocalWidgetContext.current.getString(Strings.widget_time_remains)

    /** The login icon and the login text in the primary colour. */
    @Composable
    fun LoginLabel() {
        val text = LocalWidgetContext.current.getString(Strings.widget_login)
        Row(verticalAlignment = Alignment.CenterVertically) {
            WidgetModifiers.image(ImageResource(Drawables.ic_login), null)
            Spacer(GlanceModifier.width(6.dp))
            WidgetUi.text(text, style = WidgetTextStyles.regular.copy(color = FixedColor(WidgetTextStyles.primaryColor)))
        }
    }

    /** The first entry of the stored reservation list (id, vrp, zoneNumber, end), null if it is empty. */
    fun firstReservation(json: String): Reservation? {
        if (json.isEmpty()) return null
        val array = JSONArray(json)
        if (array.length() == 0) return null
        val item = array.getJSONObject(0)
        return Reservation(
            id = if (item.has("id")) item.getInt("id") else null,
            vrp = item.optString("vrp").takeIf { item.has("vrp") },
            zoneNumber = item.optString("zoneNumber").takeIf { item.has("zoneNumber") },
            end = if (item.has("end")) item.getLong("end") else null
        )
    }
}
