package unnamed

/** The nearest panel's "enable location" click source, as the click listener factory names it. */
typealias RequestPermissionClickActionSource = ViewClickRelay

/** The nearest panel's search button click source, as the click listener factory names it. */
typealias SearchButtonClickActionSource = SearchClickAction
