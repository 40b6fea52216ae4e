package unnamed

import ru.galnelio.domain.entity.news.News

/** The news item was read from the local store (and marked read): the screen shows it. */
data class DetailNewLoaded(val news: News) : BaseStateModel()
