package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.EvacuationFeatureActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.FinesFeatureActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource.SyncEvacuationBindActionSource

/**
 * The fines screen's sources over one use case; kind picks which: 0 whether the city has evacuations (the actual
 * city), 1 whether it has fines (the local config), any other kind the evacuations' sync (the evacuations). Each
 * call builds a new one.
 */
class FinesSourceFactory(
    private val dependency: Provider<*>,
    private val kind: Int
) : ProviderAlias {

    override fun get(): Any = when (kind) {
        0 -> EvacuationFeatureActionSource(dependency.get() as GetActualCityUseCase)
        1 -> FinesFeatureActionSource(dependency.get() as GetConfigLocalUseCase)
        else -> SyncEvacuationBindActionSource(dependency.get() as GetEvacuationsUseCase)
    }
}
