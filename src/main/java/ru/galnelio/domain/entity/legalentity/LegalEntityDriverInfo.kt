/*
 * Ties an optional driver ID and phone to a legal entity and statistics; only legalEntity can be
 * reassigned.
 */
package ru.galnelio.domain.entity.legalentity

data class LegalEntityDriverInfo @JvmOverloads constructor(
    val legalEntityDriverId: String? = null,
    val phone: String? = null,
    var legalEntity: LegalEntity? = null,
    val driverStatistic: DriverStatistic? = null,
)
