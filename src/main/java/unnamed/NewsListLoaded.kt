package unnamed

/** The news list was loaded: [news] are the items the screen lists. */
class NewsListLoaded(val news: List<Any>) : ScreenState()
