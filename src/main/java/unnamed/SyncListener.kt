package unnamed

import ru.galnelio.synchronizer.internal.widget.WidgetData

/**
 * The home-screen widgets' side of the synchronisation (WidgetUpdater): what the app syncs and
 * changes is passed on to the widgets through it.
 */
interface SyncListener {

    /** Hands the widgets [widgetData], with its reservations already written as a JSON array. */
    fun onSyncDataWidget(widgetData: WidgetData, reservations: String)
}
