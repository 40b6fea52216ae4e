package unnamed

import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler.BackButtonActionHandler
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionhandler.SelectButtonActionHandler
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.actionsource.GetContentActionSource
import ru.garrotor.fedfeaturepaymentmethods.selectingaccounts.internal.store.bindactionsource.BuildContentBindActionSource
import ru.galnelio.domain.usecase.account.GetAccountLocalUseCase
import ru.galnelio.domain.usecase.legalentity.GetLegalEntityDriversByIdsLocalUseCase

/**
 * The payment account choice's module (ActionSourceFactory3 0): its content source, the accounts of
 * [paymentAccountId]'s owner less the legal entities that can't pay ([notAvailableLegalEntityIds]).
 */
internal fun ActionSourceModule.getContentActionSource(
    getAccountLocalUseCase: GetAccountLocalUseCase,
    getLegalEntityDriversByIdsLocalUseCase: GetLegalEntityDriversByIdsLocalUseCase,
    resourceManager: ResourceManager,
    paymentAccountId: String,
    notAvailableLegalEntityIds: List<*>,
): GetContentActionSource = GetContentActionSource(
    getAccountLocalUseCase,
    getLegalEntityDriversByIdsLocalUseCase,
    resourceManager,
    paymentAccountId,
    notAvailableLegalEntityIds.filterIsInstance<String>(),
)

/**
 * The payment account choice's store (ActionSourceFactory3 1): its rows come from the content source
 * and the build-content bind source (ReducerDispatcher 3 keeps them); back and select go to the output.
 */
internal fun ActionSourceModule.selectAccountsStore(
    errorHandler: ErrorHandler,
    getContentActionSource: GetContentActionSource,
    backButtonActionHandler: BackButtonActionHandler,
    selectButtonActionHandler: SelectButtonActionHandler,
    buildContentBindActionSource: BuildContentBindActionSource,
): VehicleActionStore = VehicleActionStore(
    SelectingPaymentAccountsState(emptyList<Any>()),
    ReducerDispatcher(3),
    emptyList(),
    listOf(getContentActionSource),
    listOf(buildContentBindActionSource),
    listOf(backButtonActionHandler, selectButtonActionHandler),
    errorHandler,
)
