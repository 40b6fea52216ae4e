package unnamed

/** What ListenWebViewAction 1 is handed to refresh. */
interface RefreshTarget
