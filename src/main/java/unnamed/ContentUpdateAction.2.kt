package unnamed

/**
 * Equality compares the whole content list element by element.
 */
data class ContentUpdateAction(val content: ArrayList<Any>) : BaseAction3()
