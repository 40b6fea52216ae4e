package unnamed

import org.json.JSONObject
import ru.galnelio.domain.entity.news.News

/**
 * Completes the JSON of a news item that a push brings before it is stored: it takes the id after
 * that of [lastNews] (the newest stored item; 1 when there is none), the time of arrival and the
 * language that [languageProvider] gives.
 */
class NewsJsonWriter(private val languageProvider: AbonementSource, private val lastNews: News?) {

    fun writeTo(json: JSONObject) {
        json.put("id", (lastNews?.id ?: 0) + 1)
        json.put("timestamp", System.currentTimeMillis())
        json.put("language", (languageProvider as TokenProvider).getLanguage())
    }
}
