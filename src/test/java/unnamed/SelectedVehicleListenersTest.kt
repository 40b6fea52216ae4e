/*
 * Runs a TaskDispatcher for SelectedVehicleRepositoryImpl inside Completable.create, with
 * listeners added straight to the repository's listeners list. One test switches away from a
 * vehicle already set, with two listeners. The other selects when nothing was set before. Each
 * test then checks both what the listeners received and what selectedVehicle holds.
 */
package unnamed

import io.reactivex.Completable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import ru.galnelio.data.repositoryimpl.selectedvehicle.SelectedVehicleRepositoryImpl
import ru.galnelio.domain.entity.account.Vehicle

/** Selecting another vehicle tells every registered listener of it and saves the selection. */
class SelectedVehicleListenersTest {

    @Test
    fun everyListenerIsToldOfAnotherVehicleAndTheSelectionIsSaved() {
        val repository = SelectedVehicleRepositoryImpl()
        repository.selectedVehicle = Vehicle("car", "A001AA116", "ru", "first")
        val told = ArrayList<Any?>()
        // Two separate listeners each append what they get, so the expected list holds other
        // twice.
        repository.listeners.add({ vehicle: Any? -> told.add(vehicle); Unit })
        repository.listeners.add({ vehicle: Any? -> told.add(vehicle); Unit })
        val other = Vehicle("car", "B002BB116", "ru", "second")

        Completable.create(TaskDispatcher(repository, other, 21)).test().assertComplete()

        assertEquals(listOf<Any?>(other, other), told)
        assertSame(other, repository.selectedVehicle)
    }

    @Test
    fun theFirstSelectionTellsTheListenersToo() {
        val repository = SelectedVehicleRepositoryImpl()
        val told = ArrayList<Any?>()
        repository.listeners.add({ vehicle: Any? -> told.add(vehicle); Unit })
        val vehicle = Vehicle("car", "A001AA116", "ru", "first")

        // No vehicle was set beforehand, yet the listener must still be called once with the new
        // vehicle.
        Completable.create(TaskDispatcher(repository, vehicle, 21)).test().assertComplete()

        assertEquals(listOf<Any?>(vehicle), told)
        assertSame(vehicle, repository.selectedVehicle)
    }
}
