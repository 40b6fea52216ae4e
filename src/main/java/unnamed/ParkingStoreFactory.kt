/*
 * Builds one of four unrelated objects on demand from nine untyped providers, with caseId picking
 * the branch in get(). Each branch reads every provider once per call and casts the result to the
 * type that branch needs, so the same provider slot carries a different type in each case, and the
 * field names fit only case 0. Case 0 builds a repository. Cases 1 and 2 assemble a store from an
 * initial state, a reducer object, three lists and an error handler. Every other caseId yields a
 * SyncDependencies bundle. A provider whose value does not match the expected cast fails with
 * ClassCastException when get() runs.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.actionsource.GetConfigActionSource
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.actionsource.UserLocationActionSource
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.bindactionsource.ParkingLoadedActionSource
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.HandleButtonClicksSideEffect
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.sideeffect.ParkingIdDiffSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.actionhandler.OnCityDisabledActionHandler
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource.ClickPolicyPrivacyBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource.ClickUserAgreementBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource.OpenInputEmailScreenBindActionSource
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.BackPhoneSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.GetCityEnabledSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.GetPinCodeSideEffect
import ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect.InputPinCodeSideEffect
import ru.galnelio.data.mapper.comparking.ComParkingJsonToComParkingEntityMapper
import ru.galnelio.data.mapper.comparking.ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper
import ru.galnelio.data.mapper.comparking.CostJsonToCostEntityMapper
import ru.galnelio.data.mapper.comparking.TransactionStateJsonToTransactionStateEntityMapper
import ru.galnelio.domain.entity.config.Config
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

// caseId selects which object get() builds from the nine providers
class ParkingStoreFactory(
    val module: Any,
    val sourceProvider: Provider<*>,
    val accountProvider: Provider<*>,
    val authProvider: Provider<*>,
    val costMapperProvider: Provider<*>,
    val paymentMapperProvider: Provider<*>,
    val transactionMapperProvider: Provider<*>,
    val comParkingMapperProvider: Provider<*>,
    val timeManagerProvider: Provider<*>,
    val functionProvider: Provider<*>,
    val caseId: Int,
) : ProviderAlias {
    /**
     * Nothing is cached here: each call reads the providers again and runs a constructor, so every
     * get() returns a newly built object, even when the providers hand back shared parts.
     */
    override fun get(): Any = when (caseId) {
        // Arguments reach the repository constructor in provider field order. The last cast to
        // (String) -> Long? is checked only as a one-argument function at runtime, because generic
        // function types are erased, so a wrong parameter or return type surfaces later, at the
        // first call.
        0 -> ComParkingRepositoryImpl(
            sourceProvider.get() as HttpClientImpl,
            accountProvider.get() as AccountRepository,
            authProvider.get() as AuthRepository,
            costMapperProvider.get() as CostJsonToCostEntityMapper,
            paymentMapperProvider.get() as ComparkingPaymentResponseJsonToComparkingPaymentResponseEntityMapper,
            transactionMapperProvider.get() as TransactionStateJsonToTransactionStateEntityMapper,
            comParkingMapperProvider.get() as ComParkingJsonToComParkingEntityMapper,
            timeManagerProvider.get() as TimeManager,
            functionProvider.get() as (String) -> Long?
        )
        // All nine providers are read in field order before the store is built, so a failing
        // provider or cast stops get() before any store exists.
        1 -> {
            val errorHandler = sourceProvider.get() as ErrorHandler
            val getConfigActionSource = accountProvider.get() as GetConfigActionSource
            val inputActionSource = authProvider.get() as ScreenSubjectViewModel
            val draggableActionSource = costMapperProvider.get() as ClickEventsSubject
            val userLocationActionSource = paymentMapperProvider.get() as UserLocationActionSource
            val parkingLoadedActionSource = transactionMapperProvider.get() as ParkingLoadedActionSource
            val handleButtonClicksSideEffect = comParkingMapperProvider.get() as HandleButtonClicksSideEffect
            val itemClickListenerSideEffect = timeManagerProvider.get() as HandlerAdapterItemClickListenerSideEffect
            val parkingIdDiffSideEffect = functionProvider.get() as ParkingIdDiffSideEffect
            // The initial state is fixed here: a fresh Config(), DetailLevel.MIDDLE, and null in
            // the first and sixth slots. The three lists go to the store in the order written,
            // with the error handler last.
            SelectedParkingLiteStore(
                SelectedParkingLiteState(null, true, false, DetailLevel.MIDDLE, false, null, Config()),
                ScreenReducers(26),
                listOf(
                    handleButtonClicksSideEffect,
                    itemClickListenerSideEffect,
                    parkingIdDiffSideEffect
                ),
                listOf(
                    getConfigActionSource,
                    inputActionSource,
                    draggableActionSource,
                    userLocationActionSource
                ),
                listOf(
                    parkingLoadedActionSource
                ),
                errorHandler
            )
        }
        // Provider slots are bound to different types here than in case 1; for example, the error
        // handler comes from comParkingMapperProvider instead of sourceProvider. The bindings
        // supplied for each caseId must therefore match this branch's casts.
        2 -> {
            val getPinCodeSideEffect = sourceProvider.get() as GetPinCodeSideEffect
            val clickPolicyPrivacyBindActionSource = accountProvider.get() as ClickPolicyPrivacyBindActionSource
            val clickUserAgreementBindActionSource = authProvider.get() as ClickUserAgreementBindActionSource
            val nextScreen = costMapperProvider.get() as InputPinCodeSideEffect
            val backPhone = paymentMapperProvider.get() as BackPhoneSideEffect
            val openInputEmailScreenBindActionSource = transactionMapperProvider.get() as OpenInputEmailScreenBindActionSource
            val errorHandler = comParkingMapperProvider.get() as ErrorHandler
            // This side effect is used twice: it joins the first list and also supplies cityId for
            // the initial PhoneState, which is read once while get() runs.
            val getCityEnabledSideEffect = timeManagerProvider.get() as GetCityEnabledSideEffect
            val onCityDisabledActionHandler = functionProvider.get() as OnCityDisabledActionHandler
            // The lists passed to InputPhoneStore keep the order written here, which differs from the
            // order the providers were read. The city-disabled handler sits alone in the third
            // list.
            InputPhoneStore(
                PhoneState(false, false, null, false, false, false, cityId = getCityEnabledSideEffect.cityId),
                ReducerDispatcher(17),
                listOf(
                    getPinCodeSideEffect,
                    nextScreen,
                    backPhone,
                    getCityEnabledSideEffect
                ),
                listOf(
                    openInputEmailScreenBindActionSource,
                    clickUserAgreementBindActionSource,
                    clickPolicyPrivacyBindActionSource
                ),
                listOf(
                    onCityDisabledActionHandler
                ),
                errorHandler
            )
        }
        else -> {
            // Any caseId other than 0, 1 or 2, negative values included, lands here, so an
            // unrecognised id produces SyncDependencies rather than an error.
            val accountSyncherScheduler = sourceProvider.get() as AccountSyncherScheduler
            val reservationSyncherScheduler = accountProvider.get() as TypedArgAdapter
            val mapObjectsSyncherScheduler = authProvider.get() as MapObjectsSyncherScheduler
            val freeSpacesScheduler = costMapperProvider.get() as SyncParkingUseCase
            val syncInfoRepository = paymentMapperProvider.get() as SyncInfoRepository
            val reservationNotificationScheduler = transactionMapperProvider.get() as ReservationNotificationScheduler
            val bootStrapMapObjectsSynchronizer = comParkingMapperProvider.get() as BootStrapMapObjectsSynchronizer
            val timeManager = timeManagerProvider.get() as TimeManager
            val getAuthorizedCityUseCase = functionProvider.get() as GetAuthorizedCityUseCase
            // The constructor takes its arguments in a different order from the reads above, with
            // timeManager first and reservationSyncherScheduler last. Reordering either side means
            // checking it against the constructor's parameter types.
            SyncDependencies(
                timeManager,
                syncInfoRepository,
                getAuthorizedCityUseCase,
                reservationNotificationScheduler,
                accountSyncherScheduler,
                freeSpacesScheduler,
                bootStrapMapObjectsSynchronizer,
                mapObjectsSyncherScheduler,
                reservationSyncherScheduler
            )
        }
    }
}
