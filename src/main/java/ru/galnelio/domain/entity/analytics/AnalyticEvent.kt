/*
 * Base for analytics events: a type string plus an optional payload that stays null unless a
 * subclass overrides it.
 */
package ru.galnelio.domain.entity.analytics

sealed class AnalyticEvent {
    abstract val type: String
    open val data: Map<String, Any>? = null
}
