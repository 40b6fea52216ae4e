/*
 * Click action naming a driver and a legal entity, compared by value.
 */
package unnamed

data class ClickLegalEntityAction(val driverId: String, val legalEntityName: String) : BaseClickAction()
