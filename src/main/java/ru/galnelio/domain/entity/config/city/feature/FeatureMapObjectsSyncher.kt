/*
 * Single required Boolean flag; generated equality makes instances with equal flags match.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureMapObjectsSyncher(
  val isEnabled: Boolean
)
