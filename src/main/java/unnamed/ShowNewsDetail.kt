package unnamed

import ru.galnelio.domain.entity.news.News

/** Open the page of one piece of [news]. */
data class ShowNewsDetail(val news: News) : Action()
