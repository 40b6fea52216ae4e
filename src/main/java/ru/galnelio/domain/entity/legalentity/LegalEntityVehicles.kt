/*
 * Pairs a list of vehicles with a list of legal entities; either list may be null.
 */
package ru.galnelio.domain.entity.legalentity

data class LegalEntityVehicles @JvmOverloads constructor(
    val vehicles: List<LegalEntityVehicleInfo>? = null,
    val legalEntities: List<LegalEntity>? = null,
)
