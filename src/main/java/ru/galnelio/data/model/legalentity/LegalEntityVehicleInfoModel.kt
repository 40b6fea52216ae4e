/*
 * Vehicle details: vrp, its format, type, label and linked legal entity id, all nullable strings
 * defaulting to null.
 */
package ru.galnelio.data.model.legalentity

data class LegalEntityVehicleInfoModel @JvmOverloads constructor(
    val vrp: String? = null,
    val vrpFormat: String? = null,
    val vehicleType: String? = null,
    val label: String? = null,
    val legalEntityId: String? = null,
)
