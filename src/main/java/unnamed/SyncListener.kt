package unnamed

/**
 * The home-screen widgets' side of the synchronisation (WidgetUpdater): what the app syncs and
 * changes is passed on to the widgets through it.
 */
interface SyncListener
