package unnamed

/** The abonement list was scrolled near its end: load the page that starts at [offset]. */
data class LoadMoreAction(val offset: Int) : ActionMarker
