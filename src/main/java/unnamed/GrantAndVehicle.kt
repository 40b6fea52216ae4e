/*
 * A GrantPayAction carrying a grant, its vehicle, a default flag and a balance.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.grant.Grant

data class GrantAndVehicle(
    val grant: Grant,
    val vehicle: Vehicle,
    val isDefault: Boolean,
    val balance: Int,

) : GrantPayAction()
