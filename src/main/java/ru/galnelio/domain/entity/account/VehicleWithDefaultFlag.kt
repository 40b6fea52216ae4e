/*
 * Pairs a possibly null vehicle with a flag marking it as the default.
 */
package ru.galnelio.domain.entity.account

data class VehicleWithDefaultFlag(val vehicle: Vehicle?, val isDefault: Boolean)
