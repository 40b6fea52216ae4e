/*
 * Builds one of four objects, selected by id: a category repository, a bank cards store, a parking
 * session info store or a vehicle store. The inputs are a module and ten untyped providers. Each
 * get() call reads every provider once and casts each value to the type its branch expects. What
 * each provider slot holds therefore depends on id, so the providers must be passed in the order
 * that branch reads them. A mismatched slot or module fails at runtime with ClassCastException,
 * and every call constructs a new instance.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource.GetActualCityActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.actionsource.ListenWebViewActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.AddButtonClickActionHandler
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.BackButtonActionHandler
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.ConfirmDeletionBankCardBindActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.bindactionsource.GetBankCardsBindActionSource
import ru.garrotor.fedfeaturebankcard.internal.presentation.store.sideeffect.MapToConfirmDeletionSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler.AnalyticsDialogDismissedActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler.OpenNotSuccessfulActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionhandler.OpenSuccessfulActionHandler
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.actionsource.GetDataActionSource
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.bindactionsource.GetTransactionStateBindActionSource
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect.ExitComParkingSessionInfoSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect.MoveToOpenNotSuccessfulSideEffect
import ru.garrotor.fedfeaturepaymentcomparking.parkingsessioninfo.internal.presentation.store.sideeffect.MoveToOpenSuccessfulSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetDefaultVehicleColorActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetRestrictionTypesActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.GetVehiclesActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.actionsource.UpdateTimezoneActionSource
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.BackSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.EditVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.NewVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.SaveVehiclesSideEffect
import ru.garrotor.fedfeaturevehicles.internal.store.sideeffect.SelectedVehicleSideEffect
import ru.galnelio.data.mapper.category.CategoriesToJsonMapper
import ru.galnelio.data.mapper.category.CategoryCheckedToCategoryMapper
import ru.galnelio.data.mapper.category.CategoryCommonToCategoryMapper
import ru.galnelio.data.mapper.category.CategoryRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.category.CategoryLocalDataStore

/**
 * module and id are fixed at construction, and id picks the branch again on every get() call.
 */
class SwitchingProvider9(
    val module: Any,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val thirdProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val fifthProvider: Provider<*>,
    val sixthProvider: Provider<*>,
    val seventhProvider: Provider<*>,
    val eighthProvider: Provider<*>,
    val ninthProvider: Provider<*>,
    val tenthProvider: Provider<*>,
    val id: Int
) : Provider<Any> {

    // Собирает зависимость, выбранную по id, из модуля и десяти провайдеров
    override fun get(): Any {
        // Only 0, 1 and 2 select their own branches. Any other id, including negative ones, falls
        // through to the vehicle store branch.
        return when (id) {
            0 -> {
                // This cast only checks that the module is a CategoryRepositoryModule; it throws
                // ClassCastException for any other module.
                module as CategoryRepositoryModule
                // Slot order for the category branch: first is the entity provider wrapper, then
                // the mappers and data stores, and tenth is the city repository.
                val entityProviderWrapper = firstProvider.get() as EntityProviderWrapper
                val categoryRealmToEntityMapper = secondProvider.get() as CategoryRealmToEntityMapper
                val categoryCommonToCategoryMapper = thirdProvider.get() as CategoryCommonToCategoryMapper
                val categoryCheckedToCategoryMapper = fourthProvider.get() as CategoryCheckedToCategoryMapper
                val localService = fifthProvider.get() as LocalService
                val categoryLocalDataStore = sixthProvider.get() as CategoryLocalDataStore
                val systemLocaleRepository = seventhProvider.get() as SystemLocaleRepository
                val appVersionRepository = eighthProvider.get() as AppVersionRepository
                val categoriesToJsonMapper = ninthProvider.get() as CategoriesToJsonMapper
                val cityLocalRepository = tenthProvider.get() as CityLocalRepository
                // The constructor takes its arguments in a different order than the slots. For
                // example, ninthProvider's json mapper comes first and fifthProvider's local
                // service comes last.
                CategoryRepositoryImpl(
                    categoriesToJsonMapper, categoryCheckedToCategoryMapper, categoryCommonToCategoryMapper,
                    entityProviderWrapper, categoryLocalDataStore, appVersionRepository, cityLocalRepository,
                    systemLocaleRepository, localService
                )
            }
            1 -> {
                // Unlike the other branches, this one reads data from the module itself: its
                // params seed the initial bank cards state.
                val bankCardsModule = module as BankCardsStoreModule
                // For the bank cards store, the reducer comes from the first slot and the
                // ErrorHandler from the tenth.
                val bankCardsReducer = firstProvider.get() as StateReducer3
                val mapToConfirmDeletionSideEffect = secondProvider.get() as MapToConfirmDeletionSideEffect
                val getActualCityActionSource = thirdProvider.get() as GetActualCityActionSource
                val getConfigActionSource = fourthProvider.get() as GetConfigActionSource
                val listenWebViewActionSource = fifthProvider.get() as ListenWebViewActionSource
                val getBankCardsBindActionSource = sixthProvider.get() as GetBankCardsBindActionSource
                val confirmDeletionBankCardBindActionSource =
                    seventhProvider.get() as ConfirmDeletionBankCardBindActionSource
                val backButtonSingleActionHandler = eighthProvider.get() as BackButtonActionHandler
                val addButtonClickActionHandler = ninthProvider.get() as AddButtonClickActionHandler
                val errorHandler = tenthProvider.get() as ErrorHandler
                // The initial state combines the module params with two nulls, an empty list and
                // four fixed boolean flags.
                val state = BankCardsState(bankCardsModule.params, null, null, emptyList<Any>(), false, false, true, false)
                val sideEffects = listOf(mapToConfirmDeletionSideEffect)
                // The three sources from slots three to five become plain action sources, while
                // slots six and seven become bind action sources.
                val actionSources = listOf<ActionSource>(
                    getActualCityActionSource, getConfigActionSource, listenWebViewActionSource
                )
                val bindActionSources = listOf<BindActionSource>(
                    getBankCardsBindActionSource, confirmDeletionBankCardBindActionSource
                )
                val actionHandlers = listOf<ActionHandler2>(backButtonSingleActionHandler, addButtonClickActionHandler)
                // BankCardsStore takes bindActionSources before actionSources. The handler list is
                // passed as an untyped Iterable.
                BankCardsStore(
                    state, bankCardsReducer, sideEffects, bindActionSources, actionSources,
                    actionHandlers as Iterable<*>, errorHandler
                )
            }
            2 -> {
                module as MiscHelpers
                // In this branch the reducer is in the first slot and the ErrorHandler in the
                // second, unlike the bank cards branch.
                val reducer = firstProvider.get() as StateReducer2
                val errorHandler = secondProvider.get() as ErrorHandler
                val exitComParkingSessionInfoSideEffect = thirdProvider.get() as ExitComParkingSessionInfoSideEffect
                val moveToOpenSuccessfulSideEffect = fourthProvider.get() as MoveToOpenSuccessfulSideEffect
                val moveToOpenNotSuccessfulSideEffect = fifthProvider.get() as MoveToOpenNotSuccessfulSideEffect
                val getTransactionStateBindActionSource = sixthProvider.get() as GetTransactionStateBindActionSource
                val getDataActionSource = seventhProvider.get() as GetDataActionSource
                val openSuccessfulActionHandler = eighthProvider.get() as OpenSuccessfulActionHandler
                val openNotSuccessfulActionHandler = ninthProvider.get() as OpenNotSuccessfulActionHandler
                val analyticsDialogDismissedActionHandler =
                    tenthProvider.get() as AnalyticsDialogDismissedActionHandler
                // The parking session state starts from fixed defaults: false flags, nulls, two -1
                // values and an empty string.
                val state = ComParkingSessionInfoState(false, false, null, false, false, null, -1, -1, "", false)
                val sideEffects = listOf<SideEffect>(
                    exitComParkingSessionInfoSideEffect, moveToOpenSuccessfulSideEffect,
                    moveToOpenNotSuccessfulSideEffect
                )
                // Only one plain action source and one bind action source exist here, from slots
                // seven and six respectively.
                val actionSources = listOf(getDataActionSource)
                val bindActionSources = listOf(getTransactionStateBindActionSource)
                val actionHandlers = listOf<ActionHandler2>(
                    openSuccessfulActionHandler, openNotSuccessfulActionHandler, analyticsDialogDismissedActionHandler
                )
                // Argument order differs from BankCardsStore: errorHandler comes third, and
                // actionSources precede bindActionSources.
                ComParkingSessionInfoStore(
                    state, reducer, errorHandler, sideEffects, actionSources, bindActionSources, actionHandlers
                )
            }
            else -> {
                // The vehicles branch takes no reducer from a provider; the vehicles list's reducer
                // (VehicleScreenReducer) is built here instead.
                module as VehiclesModule
                // The vehicle slots mix side effects and action sources. The side effect in the
                // sixth slot follows the action source in the fifth.
                val backSideEffect = firstProvider.get() as BackSideEffect
                val saveVehiclesListSideEffect = secondProvider.get() as SaveVehiclesSideEffect
                val newVehicleSideEffect = thirdProvider.get() as NewVehicleSideEffect
                val editVehicleSideEffect = fourthProvider.get() as EditVehicleSideEffect
                val updateTimezoneActionSource = fifthProvider.get() as UpdateTimezoneActionSource
                val selectedVehicleSideEffect = sixthProvider.get() as SelectedVehicleSideEffect
                val getVehiclesActionSource = seventhProvider.get() as GetVehiclesActionSource
                val getRestrictionTypesActionSource = eighthProvider.get() as GetRestrictionTypesActionSource
                // The ErrorHandler sits in the ninth slot here, compared with the tenth for bank
                // cards and the second for parking session info.
                val errorHandler = ninthProvider.get() as ErrorHandler
                val getDefaultVehicleColorActionSource = tenthProvider.get() as GetDefaultVehicleColorActionSource
                // VehicleStore gets a fresh default state on every call. The restriction types
                // source is passed as its own single-element list, separate from the other three
                // action sources.
                VehicleStore(
                    VehiclesState(
                        "", false, emptyList(), emptyList(), false,
                        emptyList(), VehicleSelectMode.DEFAULT, null, -1
                    ),
                    VehicleScreenReducer(),
                    listOf<SideEffect>(
                        backSideEffect, saveVehiclesListSideEffect, newVehicleSideEffect,
                        editVehicleSideEffect, selectedVehicleSideEffect
                    ),
                    listOf<ActionSource>(
                        updateTimezoneActionSource, getVehiclesActionSource, getDefaultVehicleColorActionSource
                    ),
                    listOf(getRestrictionTypesActionSource),
                    errorHandler
                )
            }
        }
    }
}
