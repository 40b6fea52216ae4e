/*
 * Named set type of vehicle types whose elements may be null.
 */
package unnamed

import ru.galnelio.domain.entity.account.VehicleType

interface VehicleTypeSet : Set<VehicleType?>
