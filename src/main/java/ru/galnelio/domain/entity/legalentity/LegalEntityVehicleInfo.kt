/*
 * Describes one vehicle by vrp, vrpFormat, type, label and the ID of its legal entity; every field
 * may be null.
 */
package ru.galnelio.domain.entity.legalentity

data class LegalEntityVehicleInfo @JvmOverloads constructor(
    val vrp: String? = null,
    val vrpFormat: String? = null,
    val type: String? = null,
    val label: String? = null,
    val legalEntityId: String? = null,
)
