/*
 * Immutable holder of one Boolean flag, compared by value as a data class.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureLostTicket(
  val isEnabled: Boolean
)
