/*
 * Action carrying fines, user documents (also typed as Fines) and vehicles.
 */
package unnamed

import ru.galnelio.domain.entity.account.Vehicle

data class DataChangeFinesAction(
    val fines: Fines,
    val userDocuments: Fines,
    val vehicles: List<Vehicle>
) : Action6()
