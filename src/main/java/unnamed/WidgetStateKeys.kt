package unnamed

/** The name of the state store of the placed widget [appWidgetId] (Glance's name for it). */
fun ScreenKeys.Companion.stateKeyFor(appWidgetId: Int): String = "appWidget-$appWidgetId"
