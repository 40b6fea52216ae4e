/*
 * Builds the map-object repositories for parkings, parking meters and terminals, and the use cases
 * over them, as extensions of ApplicationComponentImpl. Each repository getter returns a new
 * Provider, and each get() on it constructs a new repository with new mappers and transformers;
 * nothing in this file caches them. Each repository also takes a Provider of its Realm local data
 * store, which is built over a local service fetched once in the same get(). The use-case
 * functions and ClearMapObjectsUseCase therefore each receive repositories built for them alone.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.data.mapper.mapobject.CongestionMapper
import ru.galnelio.data.mapper.mapobject.LocationJsonMapper
import ru.galnelio.data.mapper.mapobject.SpaceMapper
import ru.galnelio.data.mapper.parking.AddressJsonMapper
import ru.galnelio.data.mapper.parking.ParkingCommonToEntityMapper
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityIdMapper
import ru.galnelio.data.mapper.parking.ParkingRealmToEntityMapper
import ru.galnelio.data.mapper.mapitem.ParkingRealmToMapItemMapper
import ru.galnelio.data.mapper.parkomat.ParkomatCommonToEntityMapper
import ru.galnelio.data.mapper.parkomat.ParkomatRealmToEntityMapper
import ru.galnelio.data.mapper.price.PricesJsonMapper
import ru.galnelio.data.mapper.terminal.TerminalCommonToEntityMapper
import ru.galnelio.data.mapper.terminal.TerminalRealmToEntityMapper
import ru.galnelio.data.mapper.zone.ZoneRealmToEntityMapper
import ru.galnelio.data.repositoryimpl.parking.ParkingLocalDataStore
import ru.galnelio.data.repositoryimpl.parking.ParkingRepositoryImpl
import ru.galnelio.data.repositoryimpl.parkomat.ParkomatLocalDataStore
import ru.galnelio.data.repositoryimpl.terminal.TerminalLocalDataStore
import ru.galnelio.data.transformer.CenterJsonTransformer
import ru.galnelio.data.transformer.ParkingJsonTransformer
import ru.galnelio.data.transformer.ParkomatJsonTransformer
import ru.galnelio.data.transformer.SessionIdJsonTransformer
import ru.galnelio.data.transformer.TerminalJsonTransformer
import ru.galnelio.data.transformer.ZoneJsonTransformer
import ru.galnelio.domain.usecase.ClearMapObjectsUseCase
import ru.galnelio.domain.usecase.ClearQuadKeysUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdRemoteUseCase
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase
import ru.galnelio.domain.usecase.parking.GetParkingsByBoundsUseCase
import ru.galnelio.domain.usecase.parkomat.GetParkomatByIdLocalUseCase
import ru.galnelio.domain.usecase.terminal.GetTerminalByIdUseCase

/*
 * The application component's bindings of the map objects (parkings, parking meters, terminals):
 * each builds its repository from the component's own
 * bindings, as the map sync and the map panels read them.
 */

/** The city's parkings, kept in Realm and refreshed from the server. */
val ApplicationComponentImpl.parkingsRepositoryProvider: Provider<ParkingRepository>
    get() = Provider {
        // Fetched once per get(), so ParkingJsonTransformer inside the store and
        // ParkingRepositoryImpl itself receive the same city repository; the inner Provider
        // captures it instead of calling cityRepositoryProvider again.
        val cityRepository = cityRepositoryProvider.get()
        // Shared the same way: the repository and every store the inner Provider builds get this
        // one local service.
        val localService = localServiceProvider.get()
        // Arguments bind by position: entity provider, city storage and store Provider; then the
        // four mappers (common, Realm to entity, Realm to map item, Realm to id); then the local
        // service, abonement source, city repository and app version.
        ParkingRepositoryImpl(
            entityProviderWrapperProvider.get(),
            cityLocalStorageProvider.get(),
            Provider {
                // Runs on each get() of this Provider and builds a new store with new transformers
                // each time; no store exists before the first call.
                ParkingLocalDataStore(
                    localService,
                    ParkingJsonTransformer(cityRepository, ZoneJsonTransformer()),
                    CenterJsonTransformer(),
                    SessionIdJsonTransformer()
                )
            },
            ParkingCommonToEntityMapper(),
            ParkingRealmToEntityMapper(
                AddressJsonMapper(),
                LocationJsonMapper(),
                SpaceMapper(),
                CongestionMapper(),
                ZoneRealmToEntityMapper(LocationJsonMapper(), PricesJsonMapper())
            ),
            ParkingRealmToMapItemMapper(
                LocationJsonMapper(),
                PricesJsonMapper(),
                SpaceMapper(),
                CongestionMapper(),
                getAuthorizedCityUseCase()
            ),
            ParkingRealmToEntityIdMapper(),
            localService,
            abonementSourceProvider.get(),
            cityRepository,
            appVersionProvider.get()
        )
    }

/** The city's parking meters, kept in Realm. */
val ApplicationComponentImpl.parkomatsRepositoryProvider: Provider<ParkomatRepository>
    get() = Provider {
        // Only the store's Provider uses this local service; unlike the parking repository,
        // ParkomatRepositoryImpl is not handed it directly.
        val localService = localServiceProvider.get()
        ParkomatRepositoryImpl(
            entityProviderWrapperProvider.get(),
            Provider { ParkomatLocalDataStore(localService, ParkomatJsonTransformer(), CenterJsonTransformer()) },
            ParkomatCommonToEntityMapper(),
            ParkomatRealmToEntityMapper(AddressJsonMapper(), LocationJsonMapper()),
            abonementSourceProvider.get(),
            appVersionProvider.get(),
            cityRepositoryProvider.get()
        )
    }

/** The city's payment terminals, kept in Realm. */
val ApplicationComponentImpl.terminalsRepositoryProvider: Provider<TerminalRepository>
    get() = Provider {
        val localService = localServiceProvider.get()
        // The argument order differs from the parkomat repository: here the mappers come before
        // the store Provider, and the app version comes before the abonement source.
        TerminalRepositoryImpl(
            entityProviderWrapperProvider.get(),
            TerminalCommonToEntityMapper(),
            TerminalRealmToEntityMapper(AddressJsonMapper(), LocationJsonMapper()),
            Provider { TerminalLocalDataStore(localService, TerminalJsonTransformer(), CenterJsonTransformer()) },
            appVersionProvider.get(),
            abonementSourceProvider.get(),
            cityRepositoryProvider.get()
        )
    }

/**
 * Each call builds a new parking repository through the Provider, so two use cases made here share
 * no repository instance.
 */
fun ApplicationComponentImpl.getParkingById(): GetParkingByIdUseCase = GetParkingByIdUseCase(parkingsRepositoryProvider.get())

fun ApplicationComponentImpl.getParkingByIdRemote(): GetParkingByIdRemoteUseCase =
    GetParkingByIdRemoteUseCase(parkingsRepositoryProvider.get())

fun ApplicationComponentImpl.getParkingsByBounds(): GetParkingsByBoundsUseCase =
    GetParkingsByBoundsUseCase(parkingsRepositoryProvider.get())

/**
 * As with the parking functions, each call constructs a new parkomat repository.
 */
fun ApplicationComponentImpl.getParkomatByIdLocal(): GetParkomatByIdLocalUseCase =
    GetParkomatByIdLocalUseCase(parkomatsRepositoryProvider.get())

fun ApplicationComponentImpl.getTerminalById(): GetTerminalByIdUseCase = GetTerminalByIdUseCase(terminalsRepositoryProvider.get())

/** Drops a city's map objects (parkings, meters, terminals, map items) and its quad key. */
val ApplicationComponentImpl.clearMapObjectsUseCaseProvider: Provider<ClearMapObjectsUseCase>
    get() = Provider {
        // Calls get() on the three repository Providers of this file, so each use case built here
        // gets new parking, parkomat and terminal repositories. ClearQuadKeysUseCase is built in
        // place over the quad key repository rather than taken from a binding.
        ClearMapObjectsUseCase(
            parkingsRepositoryProvider.get(),
            parkomatsRepositoryProvider.get(),
            terminalsRepositoryProvider.get(),
            mapItemsRepositoryProvider.get(),
            ClearQuadKeysUseCase(quadKeyRepositoryProvider.get())
        )
    }
