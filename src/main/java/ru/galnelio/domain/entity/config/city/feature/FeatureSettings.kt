package ru.galnelio.domain.entity.config.city.feature

/**
 * Three independent read-only Boolean flags, each required at construction since none has a
 * default.
 */
data class FeatureSettings(
  val showFinesNotifications: Boolean,
  val showEvacuationNotifications: Boolean,
  val showSpacesForDisabled: Boolean
)
