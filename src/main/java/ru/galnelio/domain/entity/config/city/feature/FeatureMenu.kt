/*
 * Wraps one Boolean in an immutable data class; copy() yields a changed instance.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureMenu(
  val isBenefitsEnabled: Boolean
)
