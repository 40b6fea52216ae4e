/*
 * Mutable vehicle record in which every field is nullable, yet userDocumentId defaults to 0 rather
 * than null.
 */
package ru.galnelio.data.model.account

class LegalEntityVehicle (
    var label : String? = null,
    var type : String? = null,
    var vrp : String? = null,
    var vrpFormat : String? = null,
    var userDocumentId : Int? = 0,
    var legalEntityDrivers: MutableList<LegalEntityDriverVehicleInfo>? = null
)
