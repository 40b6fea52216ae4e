/*
 * Data-class action wrapping the chosen Vehicle, compared by that vehicle.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class VehicleSelectedAction(val vehicle:Vehicle):VehicleActionWrapper()
{
}
