/*
 * Holds a nullable legal entity identifier; LegalEntityVehicle keeps a list of these.
 */
package ru.galnelio.data.model.account

class LegalEntityDriverVehicleInfo (
  var legalEntityId : String? = null
)
