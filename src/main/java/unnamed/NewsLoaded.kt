package unnamed

import ru.galnelio.domain.entity.news.News

/** Sent to the news child coordinator: [news] has been loaded. */
class NewsLoaded(val news: News) : BaseAction()
