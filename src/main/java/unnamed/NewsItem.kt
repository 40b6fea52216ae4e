package unnamed

/** A news entry in the news list; tapping it opens the news with [newsId]. */
class NewsItem(val newsId: Int) : DiffItem(newsId)
