/*
 * Read-only bundle of two flags, three Ints and an Int list; no ranges are checked.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureMzpp(
  val parkOutDateFromApiEnabled: Boolean,
  val freeSpaceDataInvalidationInterval: Int,
  val settingsItemEnabled: Boolean,
  val schedulerPeriods: List<Int>,
  val batchSize: Int,
  val threshold: Int
)
