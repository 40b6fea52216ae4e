/*
 * Models the data a push notification can carry as a sealed hierarchy, so a `when` over
 * ExternalData can cover every subtype without an else branch. Each subtype holds only String,
 * Int, Long or Boolean fields, or none for the three objects, which keeps every instance
 * serializable through java.io.Serializable.
 */
package ru.galnelio.domain.entity.pushnotification

import java.io.Serializable

sealed class ExternalData : Serializable {
    class FineExternal(val uid: String?): ExternalData()
    /**
     * The new* fields default to null while the old* fields default to empty or zero, so an unset
     * new value can be told apart from a given one.
     */
    class ParkingFixedExternal(
        val header: String = "",
        val oldVrp: String = "",
        val newVrp: String? = null,
        val oldZoneNumber: String = "",
        val newZoneNumber: String? = null,
        val oldSum: Int = 0,
        val newSum: Int? = null,
        val footer: String = "",
        val isPaid: Boolean = true,
        val start: Long = 0,
        val duration: Int = 0,
        val id: String = "",
        val legalEntityFullName: String = ""
    ): ExternalData()
    class EvacuationExternal(val vrp: String?): ExternalData()
    class InfoExternal(val text: String, val
    id: Int, val timestamp: Long, val notificationId: String): ExternalData()
    /**
     * Only header and allZone lack defaults and must always be passed.
     */
    class SuccessScreenExternal(
        val header: String,
        val subheader: String = "",
        val logoId: Int = 0,
        val vrp: String = "",
        val label: String = "",
        val zoneNumber: String = "",
        val isDefaultVehicle: Boolean = true,
        val footer: String = "",
        val isPaid: Boolean = true,
        val description: String = "",
        val dateInterval: String = "",
        val footerHeader: String = "",
        val id: String = "",
        val vehicleType: String = "",
        val vehicleColor: Int = 0,
        val allZone: String
    ): ExternalData()

    /**
     * Unlike most sibling classes, the two refill classes are data classes, so they compare by
     * field values rather than by identity.
     */
    data class RefillSuccessScreenExternal(
        val subheader: String = "",
        val isPaid: Boolean = true,
        val balance: String = "",
        val id: String = ""
    ): ExternalData()

    data class RefillRejectScreenExternal(
        val id: String = ""
    ): ExternalData()

    class PayFineSuccessScreenExternal(
        val sum: Int = 0,
        val id: String = ""
    ) : ExternalData()

    class RenewReservationExternal(val id: Int) : ExternalData()
    class CancelReservationExternal(val id: Int) : ExternalData()
    class LegalEntityInfoExternal(val legalEntityId: String, val legalEntityShortName: String):
        ExternalData()

    object LoginExternal : ExternalData()
    object MapExternal : ExternalData()
    object AbonementExternal : ExternalData()
}
