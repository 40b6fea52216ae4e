/*
 * Carries one Boolean flag; equality compares only that flag's value.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureEvacuation(
    val isEnable: Boolean,
)
