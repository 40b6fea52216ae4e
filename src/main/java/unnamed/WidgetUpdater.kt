package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The home-screen widgets' side of the synchronisation ([SyncListener]): the data that the widgets
 * show (reservations, time delta, time zone, primary vehicle, city) is kept in the preference file
 * [PREFERENCES_NAME] under the widget keys, and each change asks the widget provider
 * ([widgetProviderClass]) to redraw.
 */
class WidgetUpdater(
    @JvmField val context: Context,
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : SyncListener {

    /** Keeps each entry of [data] (strings, numbers and booleans) and asks the widgets to redraw. */
    fun sendWidgetUpdate(data: Map<String, Any?>) {
        val editor = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
        for ((key, value) in data) {
            when (value) {
                null -> editor.remove(key)
                is Boolean -> editor.putBoolean(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                is Float -> editor.putFloat(key, value)
                else -> editor.putString(key, value.toString())
            }
        }
        editor.apply()
        requestRedraw(context)
    }

    /**
     * Keeps what the widgets show: the reservations (a JSON array), the first vehicle's vrp, the
     * city's time zone and the clock delta; a missing vehicle or time zone removes its key.
     */
    override fun onSyncDataWidget(widgetData: ru.galnelio.synchronizer.internal.widget.WidgetData, reservations: String) {
        sendWidgetUpdate(mapOf(
            "RESERVATIONS" to reservations,
            "PRIMARY_VEHICLE" to widgetData.account?.vehicles?.firstOrNull()?.vrp,
            "TIME_ZONE" to widgetData.parkingCities?.timezone,
            "TIME_DELTA" to widgetData.timeDelta
        ))
    }

    /** Brings the widget data up to date with the authorized city before the widgets redraw. */
    fun refresh(scope: Any?, context: Context) {
        val cityId = getAuthorizedCityUseCase.getAuthorizedCity()?.cityId ?: return
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(CITY_ID_KEY, cityId)
            .apply()
    }

    /** Sends the widget provider the update broadcast for all of its widgets. */
    fun requestRedraw(context: Context) {
        val ids = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, widgetProviderClass))
        val intent = Intent(context, widgetProviderClass)
            .setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        context.sendBroadcast(intent)
    }

    companion object {
        /** The preference file that holds the widget data. */
        const val PREFERENCES_NAME = "widget_data"
        const val CITY_ID_KEY = "cityId"

        /** The receiver of the widget updates (the app's widget provider, named in the manifest). */
        @JvmField
        val widgetProviderClass: Class<*> = ru.garrotor.widget.AppWidgetReceiver::class.java

        /** [widgetProviderClass] under the name that the reservation steps use. */
        @JvmField
        val receiverClass: Class<*> = widgetProviderClass
    }
}
