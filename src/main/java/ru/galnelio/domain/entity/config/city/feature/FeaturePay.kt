/*
 * Holds a List<String> through a read-only type; empty lists and duplicates are accepted as given.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeaturePay(
  val providersForBrowser: List<String>
)
