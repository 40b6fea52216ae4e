package unnamed

/** One item of a screen's list adapter, as the list's replacement action names it. */
typealias ListItemAdapter = DiffItem
