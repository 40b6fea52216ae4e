/*
 * Immutable one-flag value; equals, hashCode and toString are generated from that flag.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureNearSocialObjects(
  val isEnabled: Boolean
)
