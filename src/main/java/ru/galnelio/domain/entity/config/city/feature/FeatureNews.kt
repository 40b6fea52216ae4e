/*
 * Holds a single Boolean in a read-only property with no default, so callers must supply it.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureNews(
  val shouldDeleteOldNews: Boolean
)
