/*
 * Carries a tariff payload as an action in the reservation flow.
 */
package unnamed

class ParamsAction(val params: TariffPayload) : ReservationAction()
