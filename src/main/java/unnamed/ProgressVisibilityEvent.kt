package unnamed

/** Shows ([visible]) or hides the profile screen's progress. */
data class ProgressVisibilityEvent(val visible: Boolean)
