/*
 * Holds two Boolean flags and two string lists; this class does not validate any of them.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureComParking(
    val isEnabled: Boolean,
    val payableComParkingZones: List<String>,
    val payableGatedIdsWith20Digits: List<String>,
    val isCustomMarkerColorEnabled: Boolean,
)
