/*
 * Names the two channels a news item can come from.
 */
package ru.galnelio.domain.entity.news

enum class NewsSource {
    REST_API,
    PUSH_NOTIFICATION
}
