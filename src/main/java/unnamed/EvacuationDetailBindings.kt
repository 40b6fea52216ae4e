package unnamed

import android.content.Context
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase

/*
 * The evacuation detail screen's dependencies under the names DependencyProvider reads them by (its
 * ids 1, 2, 4, 6 and 7, which the Dagger form of that screen's component, DomainProviderFactory, hands
 * to the clipboard helper, the store, GetSelectedEvacuationActionSource and FieldClickBindActionSource),
 * each built as EvacuationDetailComponentImpl builds it.
 */

/** Id 1: the context the screen's clipboard helper copies a field through. */
fun ApplicationComponentImpl.provideInteractor(): Context = contextProvider.get()

/** Id 2: the error handler of the screen's store. */
fun ApplicationComponentImpl.provideRepository(): ErrorHandler = getErrorHandler()

/** Id 4: the signed-in account, which the selected evacuation's details read. */
fun ApplicationComponentImpl.provideUseCase(): GetAccountLocalUseCase =
    GetAccountLocalUseCase(accountRepositoryProvider.get())

/** Id 6: the screen's texts. */
fun ApplicationComponentImpl.provideViewModel(): ResourceManager = getResourceManager()

/** Id 7: how the evacuated vehicle's number is shown. */
fun ApplicationComponentImpl.provideMapper(): VrpFormatter = vrpFormatter()
