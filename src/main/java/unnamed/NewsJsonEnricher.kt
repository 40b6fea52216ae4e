/*
 * Fills a JSON object in place with the fields of a fresh, unread, open news entry and returns
 * that same object; a null input comes back as null.
 */
package unnamed

import org.json.JSONException
import org.json.JSONObject

import ru.galnelio.domain.entity.news.News

class NewsJsonEnricher : JsonObjectTransformer {
    val systemLocaleRepository: SystemLocaleRepository
    val news: News?

    constructor(systemLocaleRepository: SystemLocaleRepository,
                news: News?) {
        this.systemLocaleRepository = systemLocaleRepository
        this.news = news
    }

    override fun convertJsonObject(json: JSONObject?): JSONObject? {
        if (json != null)
            try {
                if (news == null)
                    json.put("id", 1)
                else
                    json.put("id", news.id + 1)
                json.put("timestamp", System.currentTimeMillis())
                json.put("language", (systemLocaleRepository as TokenProvider).getLanguage())
                json.put("unread", true)
                json.put("closed", false)
                // notificationId ends up present either way: an existing non-null value is kept as
                // a string, and anything else becomes an empty string.
                var notificationId: String? = ""
                if ((JsonUtils.hasNotNullValueForKey(json,
                                "notificationId")))
                    notificationId = json.getString("notificationId")
                json.put("notificationId", notificationId)
            }
            catch (e: JSONException) {
                // A failing put skips the remaining steps, but fields already written stay on the
                // object, which is still returned.
                e.printStackTrace()
            }
        return json
    }
}
