/*
 * Wraps one News entity as an AccountFeatureUtils value.
 */
package unnamed

import ru.galnelio.domain.entity.news.News

class NewsEvent(val news: News) : AccountFeatureUtils()
