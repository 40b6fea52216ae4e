/*
 * Acts as one provider that builds one of three objects per get() call, selected by providerIndex:
 * 0 builds a MapItemRepositoryImpl, 1 builds a ParkingRepositoryImpl, and any other value builds a
 * ReservationNotificationScheduler. The eleven untyped providers are reused across the branches
 * with a different meaning in each, so the field names fit only index 0. Each branch casts the
 * value of each provider to the type it needs, and a provider wired for a different index fails
 * with a ClassCastException when get() runs.
 */
package unnamed

import javax.inject.Provider

import ru.galnelio.data.mapper.common.GeoJsonObjectMapper
import ru.galnelio.data.mapper.mapitem.GeoJsonRealmToFeatureMapper
import ru.galnelio.data.mapper.mapitem.MapItemRealmToMapItemMapper
import ru.galnelio.data.mapper.mapitem.ParkingRealmToMapItemMapper
import ru.galnelio.data.mapper.parking.ParkingCommonToEntityMapper
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityIdMapper
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.mapitem.MapItemClusterToJsonObjectMapper
import ru.galnelio.data.repositoryimpl.mapitem.MapItemParkingToJsonObjectMapper
import ru.galnelio.data.repositoryimpl.mapitem.MapItemToGeoJsonMapper
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCase
import ru.galnelio.domain.usecase.notification.CancelNotificationsByIdsUseCase
import ru.galnelio.domain.usecase.notification.CreateNotificationsUseCase
import ru.galnelio.domain.usecase.notification.HideNotificationUseCase
import ru.galnelio.domain.usecase.reservation.GetNotificationAboutEndReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.reservation.RemoveNotificationAboutEndReservationUseCase
import ru.galnelio.domain.usecase.reservation.SaveReservationIdsLocalUseCase
import ru.galnelio.domain.usecase.settings.fifteenminutes.GetNotificationParkingFifteenMinutesUseCase
import ru.galnelio.domain.usecase.settings.hasexpired.GetNotificationParkingHasExpiredUseCase

/**
 * Every get() constructs a new instance, and providerIndex is fixed at construction, so a given
 * factory always builds the same kind of object.
 */
class ParkingServicesFactory(
    @JvmField val parkingModule: ParkingRepositoryModule,
    @JvmField val entityProviderWrapperProvider: Provider<*>,
    @JvmField val localServiceProvider: Provider<*>,
    @JvmField val mapItemRealmMapperProvider: Provider<*>,
    @JvmField val mapItemClusterMapperProvider: Provider<*>,
    @JvmField val mapItemParkingMapperProvider: Provider<*>,
    @JvmField val mapItemGeoJsonMapperProvider: Provider<*>,
    @JvmField val geoJsonObjectMapperProvider: Provider<*>,
    @JvmField val geoJsonFeatureMapperProvider: Provider<*>,
    @JvmField val cityLocalRepositoryProvider: Provider<*>,
    @JvmField val handicappedFilterUseCaseProvider: Provider<*>,
    @JvmField val searchQueryRepositoryProvider: Provider<*>,
    @JvmField val providerIndex: Int
) : Factory {
    /**
     * Provider reads happen only inside the chosen branch. Index 1 never calls
     * mapItemRealmMapperProvider.get() and instead passes the provider on unresolved.
     */
    override fun get(): Any {
        when (providerIndex) {
            // Index 0 reads every provider in declaration order before building the repository.
            0 -> {
                val entityProviderWrapper = entityProviderWrapperProvider.get() as EntityProviderWrapper
                val localService = localServiceProvider.get() as LocalService
                val mapItemRealmMapper = mapItemRealmMapperProvider.get() as MapItemRealmToMapItemMapper
                // Requested but not passed on to the repository.
                val mapItemClusterMapper = mapItemClusterMapperProvider.get() as MapItemClusterToJsonObjectMapper
                val mapItemParkingMapper = mapItemParkingMapperProvider.get() as MapItemParkingToJsonObjectMapper
                val mapItemGeoJsonMapper = mapItemGeoJsonMapperProvider.get() as MapItemToGeoJsonMapper
                // Requested but not passed on to the repository.
                val geoJsonObjectMapper = geoJsonObjectMapperProvider.get() as GeoJsonObjectMapper
                val geoJsonFeatureMapper = geoJsonFeatureMapperProvider.get() as GeoJsonRealmToFeatureMapper
                val cityLocalRepository = cityLocalRepositoryProvider.get() as CityRepository
                val handicappedFilterUseCase = handicappedFilterUseCaseProvider.get() as GetHandicappedFilterUseCase
                val searchQueryRepository = searchQueryRepositoryProvider.get() as SearchQueryRepository
                return MapItemRepositoryImpl(
                    entityProviderWrapper,
                    localService,
                    mapItemRealmMapper,
                    mapItemParkingMapper,
                    mapItemGeoJsonMapper,
                    geoJsonFeatureMapper,
                    cityLocalRepository,
                    handicappedFilterUseCase,
                    searchQueryRepository
                )
            }

            // Index 1 reinterprets the slots. The localService slot now holds a LocalStorage, the
            // geoJsonFeature slot holds the LocalService, and the cityLocal, handicapped and
            // searchQuery slots hold AbonementSource, AppVersionRepository and CityRepository.
            1 -> {
                val entityProviderWrapper = entityProviderWrapperProvider.get() as EntityProviderWrapper
                val localStorage = localServiceProvider.get() as LocalStorage
                // The cluster-mapper slot carries ParkingCommonToEntityMapper here, and the next
                // three slots carry the parking mappers in MapItem, Entity, EntityId order.
                val parkingCommonMapper = mapItemClusterMapperProvider.get() as ParkingCommonToEntityMapper
                val parkingRealmToMapItemMapper = mapItemParkingMapperProvider.get() as ParkingRealmToMapItemMapper
                val parkingRealmToEntityMapper = mapItemGeoJsonMapperProvider.get() as ParkingRealmToEntityMapper
                val parkingRealmToEntityIdMapper = geoJsonObjectMapperProvider.get() as ParkingRealmToEntityIdMapper
                val localService = geoJsonFeatureMapperProvider.get() as LocalService
                // The variable is named systemLocaleRepository, but the value must be an
                // AbonementSource. The cast, not the name, decides what the provider has to
                // supply.
                val systemLocaleRepository = cityLocalRepositoryProvider.get() as AbonementSource
                val appVersionRepository = handicappedFilterUseCaseProvider.get() as AppVersionRepository
                val cityLocalRepository = searchQueryRepositoryProvider.get() as CityRepository
                // Argument order differs from read order. For example, parkingRealmToEntityMapper
                // is passed before parkingRealmToMapItemMapper, and appVersionRepository goes last
                // after cityLocalRepository, so the constructor's parameter order governs. Because
                // a Provider is passed for the realm mapper, that dependency is resolved only when
                // the repository calls get() on it.
                return ParkingRepositoryImpl(
                    entityProviderWrapper,
                    localStorage,
                    // The provider itself is handed over, not its value.
                    mapItemRealmMapperProvider.typed(),
                    parkingCommonMapper,
                    parkingRealmToEntityMapper,
                    parkingRealmToMapItemMapper,
                    parkingRealmToEntityIdMapper,
                    localService,
                    systemLocaleRepository,
                    cityLocalRepository,
                    appVersionRepository
                )
            }

            else -> {
                // Any index other than 0 or 1, including negative values, lands here. All eleven
                // slots now hold reservation-notification use cases or helpers, so the casts bear
                // no relation to the field names.
                val getReservationsLocalUseCase = entityProviderWrapperProvider.get() as GetReservationsLocalUseCase
                val fifteenMinutesUseCase = localServiceProvider.get() as GetNotificationParkingFifteenMinutesUseCase
                val hasExpiredUseCase = mapItemRealmMapperProvider.get() as GetNotificationParkingHasExpiredUseCase
                val cancelNotificationsUseCase = mapItemClusterMapperProvider.get() as CancelNotificationsByIdsUseCase
                val createNotificationsUseCase = mapItemParkingMapperProvider.get() as CreateNotificationsUseCase
                val saveReservationIdsUseCase = mapItemGeoJsonMapperProvider.get() as SaveReservationIdsLocalUseCase
                val endReservationIdsUseCase =
                    geoJsonObjectMapperProvider.get() as GetNotificationAboutEndReservationIdsLocalUseCase
                val removeEndReservationUseCase =
                    geoJsonFeatureMapperProvider.get() as RemoveNotificationAboutEndReservationUseCase
                val hideNotificationUseCase = cityLocalRepositoryProvider.get() as HideNotificationUseCase
                val notificationHelper = handicappedFilterUseCaseProvider.get() as NotificationHelper
                val timeManager = searchQueryRepositoryProvider.get() as TimeManager

                // Arguments go in the same order they were read, so the eleven slots map one to
                // one onto the scheduler's parameters in field declaration order.
                return ReservationNotificationScheduler(
                    getReservationsLocalUseCase,
                    fifteenMinutesUseCase,
                    hasExpiredUseCase,
                    cancelNotificationsUseCase,
                    createNotificationsUseCase,
                    saveReservationIdsUseCase,
                    endReservationIdsUseCase,
                    removeEndReservationUseCase,
                    hideNotificationUseCase,
                    notificationHelper,
                    timeManager
                )
            }
        }
    }

    // The providers are shared between cases, so their element type is only known at the call site.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Provider<*>.typed(): Provider<T> = this as Provider<T>
}
