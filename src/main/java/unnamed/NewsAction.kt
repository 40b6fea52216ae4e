/*
 * Action carrying one News item given to the constructor.
 */
package unnamed

import ru.galnelio.domain.entity.news.News

class NewsAction(news: News) : BaseAction() {
    val news: News = news
}
