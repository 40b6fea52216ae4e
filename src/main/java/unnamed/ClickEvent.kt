package unnamed

/** A click on a view, as click streams emit it: it carries nothing. */
object ClickEvent
