/*
 * Builds one of three feature stores on demand: `get` reads `id` to choose the fine detail store
 * (0), the refill store (1) or the vehicle editing store (any other value). Each branch first
 * casts `argument` to the module type it expects. It then calls all sixteen providers in slot
 * order and casts each result to the type that slot must hold for that branch, so the meaning of
 * each slot depends on `id`. The results are sorted into an initial state, a reducer, an error
 * handler and lists of side effects, action sources, bind action sources and action handlers,
 * which go to the store constructor. Every call to `get` constructs a new store with a new initial
 * state.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionhandler.OutputActionHandler
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.ClickRetryPhotoActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.GetDefaultPaymentMethodActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.GetPaymentMethodActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.actionsource.PayResultActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.ChangePayMethodBindActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.CreateSectionPaymentMethodBindActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.GetMoreFinePhotosBindActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.bindactionsource.InitFineActionSource
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.GetFinePhotoItemSideEffect
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.MapToOpenPhotoGallerySideEffect
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.OnClickPaySideEffect
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.SuccessfulPayFineSideEffect
import ru.garrotor.fedfeaturefines.finedetail.internal.presenter.store.sideeffect.UpdateFineDetailUiSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.GetAccountActionSource
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.PayActionSource
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.PaymentMethodActionSource
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.ExitScreenSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.GetCityNameSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.GetCurrencySideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.HandlingEnteredSumSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.OpenInfoPayCashSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.OpenSelectedPaymentMethodSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.PayByPaymentMethodSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.PayResultSuccessSideEffect
import ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.sideeffect.SetDefaultSumSideEffect
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.reducer.EditVehicleReducer
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionhandler.ClickSelectedCorporationVehicleActionHandler
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.GetDataForEditingVehicleActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.InitBitmapsActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.actionsource.LegalEntityActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.CheckLegalEntityByVrpBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.ClearEditedVrpBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.GetSelectedLegalEntityVehicleActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.bindactionsource.SaveEditedVrpBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.CheckVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.ExitScreenEditVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.SaveVehicleSideEffect
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.SavedSuccessfullyBindActionSource
import ru.garrotor.fedfeaturevehicles.editvehicle.internal.presentation.store.sideeffect.VrpValidationSideEffect
import ru.galnelio.domain.entity.account.Account
import ru.galnelio.domain.entity.account.VehicleType
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.entity.config.PayMethodInfo
import ru.galnelio.domain.entity.paymethods.PayMethodsSet

/**
 * The argument, the sixteen untyped providers and the branch id are fixed at construction, and
 * nothing checks that they fit together. A provider wired into the wrong slot for the chosen id
 * only shows up when `get` runs, as an exception from that slot's cast.
 */
class StoreFactory(
    val argument: Any?,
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
    val eleventhProvider: Provider<*>,
    val twelfthProvider: Provider<*>,
    val thirteenthProvider: Provider<*>,
    val fourteenthProvider: Provider<*>,
    val fifteenthProvider: Provider<*>,
    val sixteenthProvider: Provider<*>,
    val id: Int
) : ProviderAlias {

    /**
     * The result is typed as Any?, so the caller gets no compile-time store type. All providers
     * are queried before the store is constructed, so a failing cast in a later slot throws after
     * the earlier providers have already been called, and no store is returned.
     */
    override fun get(): Any? {
        // Example: id 0 takes the first branch and id 1 the second, while 2, 7 or -1 all fall into
        // the else branch, so an unexpected id builds the vehicle editing store instead of
        // failing.
        when (id) {
            0 -> {
                // This cast only checks that the argument is the fine detail module (PhotoClickConfig,
                // what ViewModelGraph passes) and throws ClassCastException otherwise. The module
                // itself is not used after it.
                argument as PhotoClickConfig
                // Each provider result is cast at once to a non-null type, so a provider that
                // returns null or an object of another type makes this line throw.
                val backBindActionSource = firstProvider.get() as BackBindActionSource
                val changePayMethodBindActionSource = secondProvider.get() as ChangePayMethodBindActionSource
                val initFineActionSource = thirdProvider.get() as InitFineActionSource
                val getDefaultPaymentMethodActionSource = fourthProvider.get() as GetDefaultPaymentMethodActionSource
                val getPaymentMethodActionSource = fifthProvider.get() as GetPaymentMethodActionSource
                val createSectionPaymentMethodBindActionSource =
                    sixthProvider.get() as CreateSectionPaymentMethodBindActionSource
                // Pulled from the seventh slot but placed last in the side effect list below; the
                // pull order and the list order are independent, so reordering one does not change
                // the other.
                val getFinePhotoItemSideEffect = seventhProvider.get() as GetFinePhotoItemSideEffect
                val getMoreFinePhotosBindActionSource = eighthProvider.get() as GetMoreFinePhotosBindActionSource
                val updateFineDetailUiSideEffect = ninthProvider.get() as UpdateFineDetailUiSideEffect
                val onClickPaySideEffect = tenthProvider.get() as OnClickPaySideEffect
                val payResultActionSource = eleventhProvider.get() as PayResultActionSource
                val successfulPayFineSideEffect = twelfthProvider.get() as SuccessfulPayFineSideEffect
                // The only action handler for this store; it is wrapped in a one-element list.
                val outputActionHandler = thirteenthProvider.get() as OutputActionHandler
                // The error handler sits in the fourteenth slot here, in the sixteenth slot in the
                // refill branch and in the fourteenth again in the vehicle branch.
                val errorHandler = fourteenthProvider.get() as ErrorHandler
                val mapToOpenPhotoGallerySideEffect = fifteenthProvider.get() as MapToOpenPhotoGallerySideEffect
                // Taken from the sixteenth slot and put into the plain action source list, not the
                // bind list.
                val clickRetryPhotoActionSource = sixteenthProvider.get() as ClickRetryPhotoActionSource
                // Arguments are positional: initial state, reducer, side effects, action sources,
                // bind action sources, action handlers and, last, the error handler, whereas the
                // other two stores take the error handler third. The reducer is built here rather
                // than injected. The state is filled positionally with nulls, falses, two empty
                // lists and a zero, so any change to FineDetailState's parameter order must be
                // mirrored here; a swap between same-typed parameters would still compile.
                return FineDetailStore(
                    FineDetailState(
                        null, null, null, false, null, null, null, null, false, false, false,
                        false, false, false, emptyList<Any?>(), 0, emptyList<Any?>(), null
                    ),
                    IndexedReducer(16),
                    listOf(
                        updateFineDetailUiSideEffect,
                        onClickPaySideEffect,
                        successfulPayFineSideEffect,
                        mapToOpenPhotoGallerySideEffect,
                        getFinePhotoItemSideEffect
                    ),
                    listOf(
                        getDefaultPaymentMethodActionSource,
                        getPaymentMethodActionSource,
                        initFineActionSource,
                        payResultActionSource,
                        clickRetryPhotoActionSource
                    ),
                    listOf(
                        backBindActionSource,
                        changePayMethodBindActionSource,
                        getMoreFinePhotosBindActionSource,
                        createSectionPaymentMethodBindActionSource
                    ),
                    listOf(outputActionHandler),
                    errorHandler
                )
            }
            // Unlike branch 0, the reducer comes from the first provider instead of being built
            // here, and this store receives no bind action source or action handler lists.
            1 -> {
                // As in branch 0, this cast only rejects a different module type by throwing; its
                // result is discarded.
                argument as RefillModule
                val reducer = firstProvider.get() as RefillReducer
                // The fully qualified name selects the refill package's class, which shares its
                // simple name with the fine detail class imported at the top; the bare name would
                // resolve to the fine detail one.
                val getDefaultPaymentMethodActionSource =
                    secondProvider.get() as ru.garrotor.fedfeaturerefill.refill.internal.presentation.store.actionsource.GetDefaultPaymentMethodActionSource
                val openSelectedPaymentMethodSideEffect = thirdProvider.get() as OpenSelectedPaymentMethodSideEffect
                val openInfoPayCashSideEffect = fourthProvider.get() as OpenInfoPayCashSideEffect
                val setDefaultSumSideEffect = fifthProvider.get() as SetDefaultSumSideEffect
                val handlingEnteredSumSideEffect = sixthProvider.get() as HandlingEnteredSumSideEffect
                val exitScreenSideEffect = seventhProvider.get() as ExitScreenSideEffect
                val payByPaymentMethodSideEffect = eighthProvider.get() as PayByPaymentMethodSideEffect
                val payResultSuccessSideEffect = ninthProvider.get() as PayResultSuccessSideEffect
                val getCityNameSideEffect = tenthProvider.get() as GetCityNameSideEffect
                val payActionSource = eleventhProvider.get() as PayActionSource
                val paymentMethodActionSource = twelfthProvider.get() as PaymentMethodActionSource
                val getConfigActionSource = thirteenthProvider.get() as GetConfigActionSource
                val getAccountActionSource = fourteenthProvider.get() as GetAccountActionSource
                val getCurrencySideEffect = fifteenthProvider.get() as GetCurrencySideEffect
                // The error handler is in the last slot for this branch.
                val errorHandler = sixteenthProvider.get() as ErrorHandler
                // Each call creates new PayMethodInfo, Account and Config instances for the
                // initial state. The fields are positional, so this list must follow RefillState's
                // parameter order.
                val state = RefillState(
                    null, null, "", "", 0, emptyList(), false, emptyList(),
                    PayMethodInfo(), Account(), Config(), "", true, PayMethodsSet.PayMethodsRefill,
                    false, "", false
                )
                // The lists are built as mutable lists of the base types, so ActionStore receives
                // them typed as SideEffect and ActionSource.
                val sideEffects = mutableListOf<SideEffect>(
                    exitScreenSideEffect,
                    payByPaymentMethodSideEffect,
                    openSelectedPaymentMethodSideEffect,
                    openInfoPayCashSideEffect,
                    setDefaultSumSideEffect,
                    handlingEnteredSumSideEffect,
                    payResultSuccessSideEffect,
                    getCityNameSideEffect,
                    getCurrencySideEffect
                )
                val actionSources = mutableListOf<ActionSource>(
                    getDefaultPaymentMethodActionSource,
                    payActionSource,
                    paymentMethodActionSource,
                    getConfigActionSource,
                    getAccountActionSource
                )
                // The argument order is state, reducer, error handler, side effects, action
                // sources.
                return RefillStore(state, reducer, errorHandler, sideEffects, actionSources)
            }
            else -> {
                // Any id other than 0 or 1 lands here, so this cast is the only check that the
                // caller passed the vehicle editing arguments; its result is discarded.
                argument as EditVehicleFactoryArgs
                val getDataForEditingVehicleActionSource = firstProvider.get() as GetDataForEditingVehicleActionSource
                val vrpValidationSideEffect = secondProvider.get() as VrpValidationSideEffect
                val saveVehicleSideEffect = thirdProvider.get() as SaveVehicleSideEffect
                val exitScreenEditVehicleSideEffect = fourthProvider.get() as ExitScreenEditVehicleSideEffect
                val checkVehicleSideEffect = fifthProvider.get() as CheckVehicleSideEffect
                val savedSuccessfullyBindActionSource = sixthProvider.get() as SavedSuccessfullyBindActionSource
                val legalEntityActionSource = seventhProvider.get() as LegalEntityActionSource
                val checkLegalEntityByVrpBindActionSource =
                    eighthProvider.get() as CheckLegalEntityByVrpBindActionSource
                val getSelectedLegalEntityVehicleActionSource =
                    ninthProvider.get() as GetSelectedLegalEntityVehicleActionSource
                val saveEditedVrpBindActionSource = tenthProvider.get() as SaveEditedVrpBindActionSource
                val clearEditedVrpBindActionSource = eleventhProvider.get() as ClearEditedVrpBindActionSource
                // The only action handler in this branch, passed later as a one-element list.
                val clickSelectedCorporationVehicleActionHandler =
                    twelfthProvider.get() as ClickSelectedCorporationVehicleActionHandler
                // The resource manager and the plate number formatter from the fifteenth slot are
                // used only to construct the reducer below and are not passed to the store
                // directly.
                val resourceManager = thirteenthProvider.get() as ResourceManager
                val errorHandler = fourteenthProvider.get() as ErrorHandler
                val vrpFormatter = fifteenthProvider.get() as PlateNumberFormatter
                // Pulled last but listed as the fourth plain action source.
                val initBitmapsActionSource = sixteenthProvider.get() as InitBitmapsActionSource
                // The initial state takes twenty-nine positional arguments, so it must follow
                // EditVehicleState's parameter order. It is followed by a reducer built inline
                // from the two injected helpers, then the error handler, four side effects, four
                // action sources, four bind action sources and one action handler.
                return EditVehicleStore(
                    EditVehicleState(
                        true, null, "", VehicleType.CAR, "", "", false, false, false, false, "",
                        "", false, false, null, EditMode.DEFAULT, null, false, emptyList(), true, false, false,
                        false, null, null, null, "", -1, emptyList()
                    ),
                    EditVehicleReducer(resourceManager, vrpFormatter),
                    errorHandler,
                    listOf(
                        vrpValidationSideEffect,
                        saveVehicleSideEffect,
                        exitScreenEditVehicleSideEffect,
                        checkVehicleSideEffect
                    ),
                    listOf(
                        getDataForEditingVehicleActionSource,
                        legalEntityActionSource,
                        getSelectedLegalEntityVehicleActionSource,
                        initBitmapsActionSource
                    ),
                    listOf(
                        checkLegalEntityByVrpBindActionSource,
                        savedSuccessfullyBindActionSource,
                        saveEditedVrpBindActionSource,
                        clearEditedVrpBindActionSource
                    ),
                    listOf(clickSelectedCorporationVehicleActionHandler)
                )
            }
        }
    }
}
