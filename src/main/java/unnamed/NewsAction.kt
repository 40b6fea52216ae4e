package unnamed

import ru.galnelio.domain.entity.news.News

/**
 * Carries one News item.
 */
class NewsAction(news: News) : ParkingUtilsKt() {
    val news: News = news
}
