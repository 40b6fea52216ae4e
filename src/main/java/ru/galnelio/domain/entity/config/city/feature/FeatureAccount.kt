/*
 * Pairs an unchecked Int with a list of strings as immutable data.
 */
package ru.galnelio.domain.entity.config.city.feature

data class FeatureAccount(
    val emailExpirationTime: Int,
    val vehicleColors: List<String>,
)
