/*
 * Builds one of five objects for the map and related screens, chosen by id: a MapPresenter (0), a
 * benefits DefaultStore (1), a VehicleStore (2), a DefinitionWillBeShownBindActionSource (3) or,
 * for any other id, a CleanParkingUseCase. Each get() call reads the seven providers once each,
 * casts each result to the type its branch expects and passes them all to a newly created object,
 * so the factory keeps no built object between calls. A provider yielding the wrong type makes its
 * cast throw ClassCastException before the constructor runs. The secondary constructor fixes id to
 * 3 and moves its arguments into the slots branch 3 reads.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.BackBindActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.GetBenefitsItemsActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.OnClickPayGrantBindActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.bindactionsource.VehicleSelectBindActionSource
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.sideeffects.HandlerAdapterItemClickListenerSideEffect
import ru.garrotor.fedfeatureabonement.benefits.internal.presentation.store.sideeffects.MapToVehicleSelectActionSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.AddVehicleActionSource
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.GetPortionVehiclesBindActionSource
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.bindactionsource.GetVehicleOfStorageBindActionSource
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect.BackSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect.GetVehiclesSideEffect
import ru.garrotor.fedfeaturelegalentity.legalentityvehicles.internal.store.sideeffect.SearchVehiclesSideEffect
import ru.garrotor.fedfeaturemap.main.internal.domain.PushNotificationSideEffectUseCase
import ru.garrotor.fedfeaturemap.main.internal.notification.PushNotificationBundleMapper
import ru.garrotor.fedfeaturemap.main.internal.store.bindactionsource.DefinitionWillBeShownBindActionSource
import ru.galnelio.domain.facade.LaunchAppAuthFacade
import ru.galnelio.domain.push.PushNotificationDataMapper
import ru.galnelio.domain.sync.freespaces.CleanParkingParkOutAllUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.lifecycle.IsRestoredFromBackgroundUseCase
import ru.galnelio.domain.usecase.pushnotification.GetLastTimestampPushUseCase
import ru.galnelio.domain.usecase.pushnotification.SetLastTimestampPushUseCase
import ru.galnelio.domain.usecase.sync.SyncFieldsAndGetLocalParkingByIdsUseCase

/**
 * The slots have no fixed meaning: what dependency and provider to provider6 must supply depends
 * on id. A caller of this constructor has to fill each slot with the type that the chosen branch
 * in get() casts it to.
 */
class MapFeatureFactory(private val dependency: Any?,private val provider: Provider<*>,private val provider1: Provider<*>,private val provider2: Provider<*>,private val provider3: Provider<*>,private val provider4: Provider<*>,private val provider5: Provider<*>,private val provider6: Provider<*>,private val id: Int) : Factory {
  // For id 3 the dependency holds the GetLastTimestampPushUseCase provider; the bundle mapper has no
  // dependencies, so its provider builds a new one.
  constructor(launchAppAuthFacade: Provider<*>, isRestoredFromBackgroundUseCase: Provider<*>, pushNotificationSideEffectUseCase: Provider<*>, pushNotificationDataMapper: Provider<*>, deepLinkParser: Provider<*>, setLastTimestampPushUseCase: Provider<*>, getLastTimestampPushUseCase: Provider<*> ) : this(getLastTimestampPushUseCase, launchAppAuthFacade, isRestoredFromBackgroundUseCase, Provider { PushNotificationBundleMapper() }, pushNotificationSideEffectUseCase, pushNotificationDataMapper, deepLinkParser, setLastTimestampPushUseCase , 3)

  override fun `get`(): Any {
    return when (id) {
      0 ->  {
        dependency as MiscHelpers
        val mainAndMapMediator = provider.get() as FilterHolder
        val mapInputListener = provider1.get() as MapInputListener
        val router = provider2.get() as Router3
        val mapAndFeedbackMediator = provider3.get() as MapAndFeedbackMediator
        val mapAndVehiclesMediator = provider4.get() as MapAndVehiclesMediator
        val mapAndTicketMediator = provider5.get() as MapAndTicketMediator
        val mapAndSearchMediator = provider6.get() as MapAndSearchMediator
        // Slot order and argument order differ here. The router comes from provider2 but is the
        // first MapPresenter argument, and the FilterHolder from provider goes second.
        return MapPresenter(router, mainAndMapMediator, mapAndFeedbackMediator, mapAndSearchMediator, mapAndTicketMediator, mapAndVehiclesMediator, mapInputListener);
      }
      1 ->  {
        dependency as MiscHelpers
        val mapToVehicleSelectActionSideEffect = provider.get() as MapToVehicleSelectActionSideEffect
        val handlerAdapterItemClickListenerSideEffect = provider1.get() as HandlerAdapterItemClickListenerSideEffect
        val backBindActionSource = provider2.get() as BackBindActionSource
        val getBenefitsItemsActionSource = provider3.get() as GetBenefitsItemsActionSource
        val onClickPayGrantBindActionSource = provider4.get() as OnClickPayGrantBindActionSource
        val vehicleSelectBindActionSource = provider5.get() as VehicleSelectBindActionSource
        val errorHandler: ErrorHandler = provider6.get() as ErrorHandler
        // The store starts from a BenefitsState built from null, an empty list and false. The two
        // side effects form the first list, the fifth argument is an empty list, and the four bind
        // action sources form the last list in that order.
        return DefaultStore(BenefitsState(null, listOf(), false), ScreenReducers(2),errorHandler ,listOf(mapToVehicleSelectActionSideEffect, handlerAdapterItemClickListenerSideEffect)  ,listOf(),listOf(backBindActionSource, getBenefitsItemsActionSource, onClickPayGrantBindActionSource, vehicleSelectBindActionSource));
      }
      2 ->  {
        dependency as ContentTypeParser
        val getVehiclesSideEffect = provider.get() as GetVehiclesSideEffect
        val backSideEffect = provider1.get() as BackSideEffect
        val searchVehiclesSideEffect = provider2.get() as SearchVehiclesSideEffect
        val addVehicleActionSource = provider3.get() as AddVehicleActionSource
        val getVehicleOfStorageBindActionSource = provider4.get() as GetVehicleOfStorageBindActionSource
        // In this branch the error handler sits in provider5, not provider6 as in branch 1.
        // VehicleStore also takes it as its last argument rather than its third.
        val errorHandler: ErrorHandler = provider5.get() as ErrorHandler
        val getPortionVehiclesBindActionSource = provider6.get() as GetPortionVehiclesBindActionSource
        return VehicleStore(VehicleState(), ScreenReducers(19),listOf(getVehiclesSideEffect, backSideEffect, searchVehiclesSideEffect)  ,listOf(),listOf(addVehicleActionSource, getVehicleOfStorageBindActionSource, getPortionVehiclesBindActionSource), errorHandler);
      }
      3 ->  {
        // Only this branch draws its inputs from providers alone, with no plain dependency cast,
        // matching the layout the secondary constructor sets up.
        val launchAppAuthFacade = provider.get() as LaunchAppAuthFacade
        val isRestoredFromBackgroundUseCase = provider1.get() as IsRestoredFromBackgroundUseCase
        val pushNotificationBundleMapper = provider2.get() as PushNotificationBundleMapper
        val pushNotificationSideEffectUseCase = provider3.get() as PushNotificationSideEffectUseCase
        val pushNotificationDataMapper = provider4.get() as PushNotificationDataMapper
        val deepLinkParser = provider5.get() as DeepLinkParser
        val setLastTimestampPushUseCase = provider6.get() as SetLastTimestampPushUseCase
        // This value is resolved last and through the dependency slot, because the seven providers
        // are already taken. If dependency is not a Provider, the cast throws ClassCastException.
        val getLastTimestampPushUseCase = (dependency as Provider<*>).get() as GetLastTimestampPushUseCase
        return DefinitionWillBeShownBindActionSource(launchAppAuthFacade, isRestoredFromBackgroundUseCase, pushNotificationBundleMapper, pushNotificationSideEffectUseCase, pushNotificationDataMapper, deepLinkParser, setLastTimestampPushUseCase, getLastTimestampPushUseCase);
      }
      else ->  {
        // This branch is reached by every id outside 0 to 3, so an id such as 4 or -1 also builds
        // a CleanParkingUseCase.
        dependency as AppModule
        val cleanParkingParkOutAllUseCase = provider.get() as CleanParkingParkOutAllUseCase
        val parkingRepository = provider1.get() as ParkingRepository
        val timeManager = provider2.get() as TimeManager
        val mapItemsRepository = provider3.get() as GeoJsonRepository
        val getConfigLocalUseCase = provider4.get() as GetConfigLocalUseCase
        val cityLocalRepository = provider5.get() as CityRepository
        val syncFieldsAndGetLocalParkingByIdsUseCase = provider6.get() as SyncFieldsAndGetLocalParkingByIdsUseCase

        // Argument order here follows slot order, from provider through provider6.
        return CleanParkingUseCase(cleanParkingParkOutAllUseCase, parkingRepository, timeManager, mapItemsRepository, getConfigLocalUseCase, cityLocalRepository, syncFieldsAndGetLocalParkingByIdsUseCase);
      }
    }
  }
}
