package unnamed

/**
 * The search screen's output when it picks a zone: it leaves through the app's [router]
 * (TaggedCallback 20 exits on SearchDone).
 */
class ZoneSelectionOutputImpl(@JvmField val router: AppRouter) : SearchOutput
