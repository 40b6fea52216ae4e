package unnamed

/** The coordinator of the news flow. */
open class NewsCoordinator(val router: Router3) : NewsOutput, NewsDetailOutput
