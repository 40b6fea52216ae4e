/*
 * One-flag immutable data class; its generated component1 allows destructuring into a Boolean.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeaturePushNotifications(
  val isRemotePushEnabled: Boolean
)
