package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.evacuation.SaveSelectedEvacuationCacheUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.galnelio.domain.usecase.sync.account.SyncFinesUseCase
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.RequestDataEvacuationsActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource.SyncFinesBindActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.EvacuationDetailOpenSideEffect

/**
 * The fines screen's parts that take two dependencies; kind picks which: 0 loads the city's evacuations (the
 * actual city, the evacuations), 1 syncs the fines (the sync, the local fines), any other kind opens an
 * evacuation (the fines output, the store of the chosen evacuation). Each call builds a new one.
 */
class FinesComponentFactory(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val kind: Int
) : ProviderAlias {

    override fun get(): Any = when (kind) {
        0 -> RequestDataEvacuationsActionSource(first.get() as GetActualCityUseCase, second.get() as GetEvacuationsUseCase)
        1 -> SyncFinesBindActionSource(first.get() as SyncFinesUseCase, second.get() as GetFinesLocalUseCase)
        else -> EvacuationDetailOpenSideEffect(first.get() as EvacuationSource, second.get() as SaveSelectedEvacuationCacheUseCase)
    }
}
