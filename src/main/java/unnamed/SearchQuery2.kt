package unnamed

/** State of the e-mail change confirmation screen: the e-mail being confirmed (empty at first). */
data class SearchQuery2(val email: String)
