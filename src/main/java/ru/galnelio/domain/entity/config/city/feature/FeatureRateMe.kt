package ru.galnelio.domain.entity.config.city.feature

/**
 * A flag plus two Ints; neither Int is range-checked, so zero or negatives are accepted.
 */
data class FeatureRateMe(
  val isEnabled: Boolean,
  val afterSeconds: Int,
  val reservationsCount: Int
)
