/*
 * Provider-based factory whose id picks which module method get() calls: id 0 builds a content
 * action source, and any other id builds the select-accounts store. The same five providers feed
 * both branches, so what each provider must supply depends on the id.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler.BackButtonActionHandler
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler.SelectButtonActionHandler
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionsource.GetContentActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.bindactionsource.BuildContentBindActionSource
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

class ActionSourceFactory3(private val module: ActionSourceModule, private val getAccountUseCaseProvider: Provider<*>, private val getLegalEntityDriversProvider: Provider<*>, private val backButtonHandlerProvider: Provider<*>, private val selectButtonHandlerProvider: Provider<*>, private val actionSourceProvider: Provider<*>, private val id: Int) :
        Factory {

    override fun get(): Any {
        // Every call goes back to the module; nothing is kept between calls.
        return when (id) {
            // For id 0 the providers must yield, in order, the account use case, the drivers use
            // case, a ResourceManager, a String and a List; otherwise a cast throws
            // ClassCastException.
            0 -> module.getContentActionSource(getAccountUseCaseProvider.get() as GetAccountLocalUseCase, getLegalEntityDriversProvider.get() as GetLegalEntityDriversByIdsLocalUseCase, backButtonHandlerProvider.get() as ResourceManager, selectButtonHandlerProvider.get() as String, actionSourceProvider.get() as List<*>)
            else -> module.selectAccountsStore(getAccountUseCaseProvider.get() as ErrorHandler, getLegalEntityDriversProvider.get() as GetContentActionSource, backButtonHandlerProvider.get() as BackButtonActionHandler, selectButtonHandlerProvider.get() as SelectButtonActionHandler, actionSourceProvider.get() as BuildContentBindActionSource)
        }
    }
}
