package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.synchronizer.internal.mapobject.MapDataSyncherTimer

class ModuleProviderFactory(private val kind: Int, private val module: AppModule, private val provider: Provider<*>) :
    ProviderAlias {

    /**
     * Kinds 0 and 1 share create(); any kind from 2 up gives the map objects sync service.
     */
    override fun get(): Any? {
        return when (this.kind) {
            0 -> create()
            1 -> create()
            else -> {
                val instance = this.provider.get() as ParkingSyncCoordinator
                MapObjectsSyncService(instance)
            }
        }
    }

    /**
     * The sync interval: kind 0 wraps a Long from the provider; any other kind, in practice 1,
     * expects the city use case (the city's map data sync period).
     */
    fun create(): SyncTimer {
        return when (this.kind) {
            0 -> {
                val instance = this.provider.get() as Long
                TimestampWrapper(instance)
            }

            else -> {
                val instance = this.provider.get() as GetAuthorizedCityUseCase
                MapDataSyncherTimer(
                    instance
                )
            }
        }
    }
}
