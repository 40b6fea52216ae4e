/*
 * Event result carrying a news item for the main notification.
 */
package unnamed

import ru.galnelio.domain.entity.news.News

data class ShowMainNotification(val news: News) : EventActionResult()
