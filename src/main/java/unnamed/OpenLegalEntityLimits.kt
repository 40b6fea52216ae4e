/*
 * Payment-parking action naming a legal-entity driver id and the legal entity's name.
 */
package unnamed

data class OpenLegalEntityLimits(
    val legalEntityDriverId: String,
    val legalEntityName: String,
) : BaseAction(), PaymentParkingAction
