/*
 * Given the current reservations, saves the new vehicle list held in vehiclesProvider's DiffLists.
 * When the first vehicle changed and no reservation uses its plate, it also selects that vehicle.
 * The returned Completable saves first and then runs the selection, or UnitValue.COMPLETE when
 * there is none.
 */
package unnamed

import ru.garrotor.fedfeaturevehicles.internal.domain.usecase.UpdateVehiclesUseCase
import ru.galnelio.data.repositoryimpl.account.AccountRepositoryImpl
import ru.galnelio.domain.entity.account.Vehicle
import ru.galnelio.domain.entity.reservation.Reservation

internal class ReservationsVehicleUpdater(vehiclesProvider: EitherLeft,
                                 private val updateVehiclesUseCase: UpdateVehiclesUseCase) : Function1<List<Reservation>, Any> {
    private val vehiclesProvider: EitherLeft = vehiclesProvider

    override fun invoke(reservations: List<Reservation>): Any {
        val oldVehicles = (vehiclesProvider.value as DiffLists).oldList as List<Vehicle>
        val newVehicles = (vehiclesProvider.value as DiffLists).newList as List<Vehicle>
        var selectCompletable: Completable = UnitValue.COMPLETE
        val former = oldVehicles.firstOrNull()
        // An unchanged first vehicle means no new selection; for example, old [A, B] with new [A,
        // C] gives null, and new [C, A] gives C.
        var newSelection = newVehicles.firstOrNull().let {
            if (it == former) null else it
        }
        // Select the new vehicle only if no reservation already uses its plate
        newSelection?.let { vehicle: Vehicle ->
            if (reservations.none { VrpNormalizer.isSameVrp(it.vrp, vehicle.vrp) })
                selectCompletable = updateVehiclesUseCase.setSelectedVehicleUseCase.setSelectedVehicle(vehicle)
        }

        // andThen starts the selection only after updateVehicles completes; if saving fails, the
        // selection never runs.
        return (updateVehiclesUseCase.accountRepository as AccountRepositoryImpl).updateVehicles(newVehicles).andThen(selectCompletable)
    }

}
