/*
 * Copies a stored NewsRealm into a new News entity. A null input yields an empty News rather than
 * null.
 */
package ru.galnelio.data.mapper.news;

import javax.inject.Inject;

import ru.galnelio.data.model.news.NewsRealm;
import ru.galnelio.domain.entity.news.News;
import ru.galnelio.domain.entity.news.NewsSource;

import unnamed.ActionHandler2;

public class NewsRealmToEntityMapper extends ActionHandler2 {

    @Inject
    public NewsRealmToEntityMapper() {

    }

    @Override
    public final Object map(Object real) {
        NewsRealm newsRealm = (NewsRealm) real;
        News result = new News();

        if (newsRealm != null) {
            result.setId(newsRealm.getId());
            result.setContent(newsRealm.getContent());
            result.setActive(newsRealm.isActive());
            result.setUnread(newsRealm.isUnread());
            result.setTimestamp(newsRealm.getTimestamp());
            result.setClosed(newsRealm.isClosed());
            // Enum valueOf needs the stored source to match a NewsSource constant name exactly;
            // otherwise it throws IllegalArgumentException.
            result.setSource(NewsSource.valueOf(newsRealm.getSource()));
            result.setNotificationId(newsRealm.getNotificationId());
        }

        return result;
    }

}
