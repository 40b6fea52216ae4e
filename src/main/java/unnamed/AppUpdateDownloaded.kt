package unnamed

/**
 * A regular (flexible) update has been downloaded (PlayUpdateManager's install listener reports
 * UpdateType.REGULAR_UPDATE_DOWNLOADED): the main store reports it as downloaded.
 */
object AppUpdateDownloaded : StoreSession
