package unnamed

/** The main screen asks for a sync. */
object MainSyncAction : MainAction()
