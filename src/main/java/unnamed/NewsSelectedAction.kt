package unnamed

/** News screen: the news with [newsId] was tapped. */
data class NewsSelectedAction(val newsId: Int) : ScreenState()
