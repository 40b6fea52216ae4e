/*
 * Factory selected by an integer type: get() builds a synchronizer scheduler, a bootstrap
 * map-object synchronizer or a task from the two providers. It casts each provider's value to the
 * constructor parameter it feeds. A provider of the wrong type fails with a ClassCastException
 * when get() is called, not when the factory is made.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.sync.StartSyncMapObjectUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.GetLastSyncParkingUseCase
import ru.galnelio.synchronizer.internal.account.SyncAccountUseCase

class PaymentModuleFactory(
    private val module: AppModule,
    private val firstProvider: Provider<Any>,
    private val secondProvider: Provider<Any>,
    private val type: Int
) : Factory {

    /**
     * Type 1 builds a task from account sync and the foreground check; every other type builds one
     * from the reservation repository and the time manager.
     */
    fun createTask(): Task {
        return when (type) {
            1 -> with(module) {
                TaskImpl(
                    firstProvider.get() as SyncAccountUseCase,
                    secondProvider.get() as IsAppInForegroundUseCase
                )
            }
            else -> with(module) {
                TaskImpl(
                    firstProvider.get() as ReservationRepository,
                    secondProvider.get() as TimeManager
                )
            }
        }
    }

    /**
     * Types 0, 3 and 4 build schedulers from a sync task and a task, and 2 builds the bootstrap
     * synchronizer. Type 1 and any other value fall back to createTask.
     */
    override fun get(): Any {
        return when (type) {
            0 -> with(module) {
                AccountSyncherScheduler(
                    firstProvider.get() as SyncTask,
                    secondProvider.get() as Task
                )
            }
            1 -> createTask()
            2 -> with(module) {
                FedBootstrapMapObjectsSynchronizer(
                    firstProvider.get() as GetLastSyncParkingUseCase,
                    secondProvider.get() as StartSyncMapObjectUseCase
                )
            }
            3 -> with(module) {
                MapObjectsSyncherScheduler(
                    firstProvider.get() as SyncTask,
                    secondProvider.get() as Task
                )
            }
            4 -> with(module) {
                ReservationSyncherScheduler(
                    firstProvider.get() as SyncTask,
                    secondProvider.get() as Task
                )
            }
            else -> createTask()
        }
    }
}
