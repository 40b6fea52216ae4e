/*
 * Payment action carrying the parking to set, which may be null.
 */
package unnamed

import ru.galnelio.domain.entity.parking.Parking

data class ParkingSetAction(val parking: Parking?) : PaymentComParkingAction()
