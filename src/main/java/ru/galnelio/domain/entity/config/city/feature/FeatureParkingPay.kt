/*
 * Single required Boolean, stored immutably; instances holding the same value are equal.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureParkingPay(
  val sendUserCoordinates: Boolean
)
