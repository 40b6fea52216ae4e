/*
 * Completes a news JSON object in place with local state fields. When its "content" hash equals
 * that of the injected currentNews, the item keeps that news item's id and its unread and closed
 * flags. Otherwise it is treated as new, with id lastId + 1, marked unread, not closed, and
 * stamped with the current time. Every item then gets source, language and an empty
 * notificationId.
 */
package ru.galnelio.data.transformer;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import ru.galnelio.domain.entity.news.News;
import ru.galnelio.domain.entity.news.NewsSource;

import unnamed.AbonementSource;
import unnamed.JsonObjectTransformer;
import unnamed.TokenProvider;

public class NewsJsonTransformer extends JsonObjectTransformer {

    public final News currentNews;
    public final int lastId;
    public final AbonementSource languageProvider;

    @Inject
    public NewsJsonTransformer(AbonementSource languageProvider, News currentNews, int lastId) {
        this.languageProvider = languageProvider;
        this.currentNews = currentNews;
        this.lastId = lastId;
    }

    @Override
    public final JSONObject convertJsonObject(JSONObject jsonObj) {
        try {
            // A missing "content" is hashed as the empty string; only hash codes are compared, not
            // the text itself.
            int hashCode = jsonObj.optString("content", "").hashCode();

            if (currentNews != null && (currentNews.getContent().hashCode() == hashCode)) {
                jsonObj.put("id", currentNews.getId());
                jsonObj.put("unread", currentNews.isUnread());
                jsonObj.put("closed", currentNews.isClosed());
            } else {
                // Example: with lastId 41 the new item gets id 42. "timestamp" is written only on
                // this branch, so a matched item keeps whatever timestamp it arrived with.
                jsonObj.put("id", lastId + 1);
                jsonObj.put("unread", true);
                jsonObj.put("closed", false);
                jsonObj.put("timestamp", System.currentTimeMillis());
            }
            jsonObj.put("source", NewsSource.REST_API.name());
            jsonObj.put("language", ((TokenProvider) languageProvider).getLanguage());
            jsonObj.put("notificationId", "");

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        return jsonObj;
    }
}
