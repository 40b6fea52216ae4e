/*
 * Reports whether any vehicle's vrp exactly equals the given string; if vehicles is null or empty,
 * the result is false.
 */
@file:JvmName("LegalEntityVehiclesKt")

package ru.galnelio.domain.entity.legalentity

fun LegalEntityVehicles.containsVrp(vrp: String): Boolean {
    var found = false
    vehicles?.let { vehicles ->
        vehicles.forEach {
            // The loop visits every vehicle even after a match, so duplicate matches still give
            // true.
            if (it.vrp == vrp) found = true
        }
    }
    return found
}
