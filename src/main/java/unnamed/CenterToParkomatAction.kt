/*
 * A parking action that carries a parkomat id and an optional center location.
 */
package unnamed

import ru.galnelio.domain.entity.mapobject.Location

data class CenterToParkomatAction(val parkomatId: Int, val center: Location?) : ParkingAction()
