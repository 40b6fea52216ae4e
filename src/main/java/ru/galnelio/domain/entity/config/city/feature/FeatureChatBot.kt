/*
 * Holds one Boolean flag; two instances are equal when their flags match.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureChatBot(
    val isEnabled: Boolean,
)
