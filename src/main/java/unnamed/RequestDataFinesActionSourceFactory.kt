/*
 * Creates a fines-screen data source from five injected providers, calling each of them once per
 * get(). Each result is cast to its use case type and passed in the constructor's order, and no
 * source is cached.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.RequestDataFinesActionSource

/** The fines screen's data request (the fines, synced when due, the local ones, the documents, the account, the config); a new one per call. */
class RequestDataFinesActionSourceFactory(
    private val getAllFineWithCheckLastSyncTimeUseCase: Provider<*>,
    private val getFinesLocalUseCase: Provider<*>,
    private val getUserDocumentsUseCase: Provider<*>,
    private val getAccountLocalUseCase: Provider<*>,
    private val getConfigLocalUseCase: Provider<*>
) : ProviderAlias {

    /**
     * The providers are typed Provider<*>, so a provider that returns the wrong type fails here
     * with ClassCastException, not when the factory is built.
     */
    override fun get(): Any = RequestDataFinesActionSource(
        getAllFineWithCheckLastSyncTimeUseCase.get() as GetAllFineWithCheckLastSyncTimeUseCase,
        getFinesLocalUseCase.get() as GetFinesLocalUseCase,
        getUserDocumentsUseCase.get() as GetUserDocumentsUseCase,
        getAccountLocalUseCase.get() as GetAccountLocalUseCase,
        getConfigLocalUseCase.get() as GetConfigLocalUseCase
    )
}
