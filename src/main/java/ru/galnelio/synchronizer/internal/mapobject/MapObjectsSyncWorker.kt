/*
 * A WorkManager worker, running in a remote process, syncs map objects for the city named by the
 * "cityId" input. j attaches the component holder, looks up the city, passes the result through
 * the CityLambdas mapper and handler and then MapObjectsSyncLambda, and blocks until that chain
 * finishes. It then detaches and returns Success when the chain yields no error, or Retry
 * otherwise. inject fills the @Inject fields by hand from the app component, and provideComponent
 * obtains that component through SynchronizerComponentProvider. completeSync chains the item
 * fetch, a MapObjectsSyncTask step and the sync-info write, then hands the outcome to
 * SyncFinishHandler.
 */
package ru.galnelio.synchronizer.internal.mapobject

import android.content.Context

import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker

import io.reactivex.Completable
import javax.inject.Inject

import ru.galnelio.domain.usecase.categories.GetCheckedCategoryIdsWithoutTreeUseCase
import ru.galnelio.domain.usecase.categories.GetCheckedRemoteWithoutTreeUseCase
import ru.galnelio.domain.usecase.city.GetCitiesUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.city.SaveAuthorizedCityUseCase
import ru.galnelio.domain.usecase.mapitem.FedAddMapItemDiffUseCase
import ru.galnelio.domain.usecase.mapitem.FedSyncMapItemsUseCase
import ru.galnelio.domain.usecase.parkomat.RemoveParkomatDiffUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.GetLastSyncParkingUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SaveCurrentTimeInLastSyncParkingUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncCategoriesUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncMapObjectsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncParkingsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncParkomatsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncTerminalsUseCase
import ru.galnelio.domain.usecase.sync.mapobjects.SyncZonesUseCase
import ru.galnelio.domain.usecase.terminal.RemoveTerminalsDiffUseCase
import ru.galnelio.domain.usecase.zone.RemoveZoneDiffUseCase
import ru.galnelio.synchronizer.di.SynchronizerComponent
import ru.galnelio.synchronizer.di.SynchronizerComponentProvider

import unnamed.ActionCompletable
import unnamed.AnalyticsRepository
import unnamed.ChainedCompletable
import unnamed.CityLambdas
import unnamed.CityParams
import unnamed.CitySyncFunction
import unnamed.FlatMapSource
import unnamed.MapObjectsSyncLambda
import unnamed.CompletableOperator
import unnamed.LifecycleAttacher
import unnamed.ComponentManager
import unnamed.StatefulComponent
import unnamed.FunctionAdapter
import unnamed.FunctionBridge
import unnamed.FutureUtils
import unnamed.MapObjectsSyncTask
import unnamed.ProvisionChecks
import unnamed.ErrorMessageMapper
import unnamed.SyncFinishHandler
import unnamed.SyncInfoRepository
import unnamed.SyncInfoRepositoryImpl
import unnamed.SynchronizerComponentImpl
import unnamed.TimeManager
import unnamed.TimeManagerImpl
import unnamed.TransformedSource
import unnamed.parkingsRepositoryProvider
import unnamed.parkomatsRepositoryProvider
import unnamed.terminalsRepositoryProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture

/**
 * Worker синхронизации зон, парковок, паркоматов и терминалов
 */
internal class MapObjectsSyncWorker(
    context: Context,
    workerParameters: WorkerParameters
) : RemoteCoroutineWorker(context, workerParameters), StatefulComponent<SynchronizerComponent> {

    // Создается при первом обращении
    var componentHolder: LifecycleAttacher? = null
        get() {
            // The getter builds the holder on the first read, using the shared component store and
            // this worker, and returns that same instance after that. It never returns null, so
            // the safe calls in j always reach attach and detach.
            if (field == null) {
                field = LifecycleAttacher(ComponentManager.instance.store, this)
            }
            return field
        }

    /**
     *  UseCase для того чтобы сохранить авторизованный город
     */
    @Inject
    lateinit var saveAuthorizedCityUseCase: SaveAuthorizedCityUseCase

    /**
     * Assembled in inject from the parking, parkomat, zone, terminal and category sync use cases.
     */
    @Inject
    lateinit var syncMapObjectsUseCase: SyncMapObjectsUseCase

    /**
     * completeSync casts this to SyncInfoRepositoryImpl to build the step that writes the sync
     * info.
     */
    @Inject
    lateinit var syncInfoRepository: SyncInfoRepository

    /**
     * Supplies the first step of completeSync, which fetches map items for the city.
     */
    @Inject
    lateinit var fedSyncMapItemsUseCase: FedSyncMapItemsUseCase

    /**
     * Turns a sync Throwable into the user-facing message that is stored with the sync info.
     * completeSync calls it only when a Throwable is present.
     */
    @Inject
    lateinit var showErrorMessageResolver: ErrorMessageMapper

    @Inject
    lateinit var analyticsRepository: AnalyticsRepository

    /**
     * j starts its chain by looking up the city with this use case and the input id.
     */
    @Inject
    lateinit var getCityByIdUseCase: GetCityByIdUseCase

    /**
     * Gives completeSync the timestamp that is written with the sync info.
     */
    @Inject
    lateinit var timeManager: TimeManager

    @Inject
    lateinit var getLastSyncParkingUseCase: GetLastSyncParkingUseCase

    companion object {
        internal const val zero = 0

        /**
         * Only builds the operator here. The item fetch runs first, then the MapObjectsSyncTask
         * action, then the sync-info step. With andThen, a failing fetch keeps the later steps
         * from being subscribed. currentTimeMillis and getSyncInfo are called as arguments, so
         * they run when completeSync is called, not when the chain later runs.
         */
        internal fun completeSync(
            cityId: String,
            t: Throwable?,
            syncWorker: MapObjectsSyncWorker
        ): CompletableOperator {
            // For a clean sync (t == null) errorMessage stays null, so the sync info carries no
            // message. With a Throwable, the mapper's text is stored instead.
            val errorMessage = t?.let {
                syncWorker.showErrorMessageResolver.toUserMessage(it)
            }

            // CityParams is built with 0 and the city id, so the fetch is scoped to that city.
            val fetchMapItemObjectData: Completable = syncWorker.fedSyncMapItemsUseCase
                .buildUseCaseCompletable(CityParams(0, cityId))
                .andThen(ActionCompletable(MapObjectsSyncTask(syncWorker), 1))

            // The sync-info step is appended after the fetch, so it is written only after the
            // items and the task step have completed.
            val newSyncInfo: Completable = fetchMapItemObjectData.andThen(
                (syncWorker.syncInfoRepository as SyncInfoRepositoryImpl).getSyncInfo(
                    (syncWorker.timeManager as TimeManagerImpl).currentTimeMillis(),
                    errorMessage,
                    cityId
                )
            )

            // Обработка результата синхронизации города
            return CompletableOperator(
                newSyncInfo,
                FunctionBridge(28, SyncFinishHandler(cityId, t, syncWorker)),
                2
            )
        }
    }

    override fun inject(t: SynchronizerComponent) {
        // The cast ties this worker to SynchronizerComponentImpl; any other SynchronizerComponent
        // fails with ClassCastException here.
        val appComponent = (t as SynchronizerComponentImpl).appComponent
        val parkingsRepository = appComponent.parkingsRepositoryProvider.get()
        ProvisionChecks.requireProvided(parkingsRepository)
        val parkomatsRepository = appComponent.parkomatsRepositoryProvider.get()
        ProvisionChecks.requireProvided(parkomatsRepository)
        val terminalsRepository = appComponent.terminalsRepositoryProvider.get()
        ProvisionChecks.requireProvided(terminalsRepository)
        val categoriesRepository = appComponent.categoriesRepositoryProvider.get()
        val getCheckedCategoryIdsWithoutTreeUseCase =
            GetCheckedCategoryIdsWithoutTreeUseCase(categoriesRepository)
        val mapItemsRepository = appComponent.geoJsonRepositoryProvider.get()
        ProvisionChecks.requireProvided(mapItemsRepository)
        val syncPreferences = appComponent.syncPreferencesProvider.get()
        ProvisionChecks.requireProvided(syncPreferences)
        // This time manager is shared by the last-sync save use case; a second one is fetched from
        // the same call for the worker's own field.
        val lastSyncTimeManager = appComponent.timeManager()
        ProvisionChecks.requireProvided(lastSyncTimeManager)
        val saveCurrentTimeInLastSyncParkingUseCase =
            SaveCurrentTimeInLastSyncParkingUseCase(syncPreferences, lastSyncTimeManager)
        val changeVersionUseCase = appComponent.changeVersionUseCase()
        // Combines item storage with saving the last-sync time and the version change, so all
        // three happen together inside the fetch pipeline.
        val fedAddMapItemDiffUseCase = FedAddMapItemDiffUseCase(
            mapItemsRepository,
            saveCurrentTimeInLastSyncParkingUseCase,
            changeVersionUseCase
        )
        val citiesRepository = appComponent.citiesRepositoryProvider.get()
        ProvisionChecks.requireProvided(citiesRepository)
        val config = appComponent.applicationConfig()
        ProvisionChecks.requireProvided(config)
        val getConfigUseCase = appComponent.getConfigUseCase()
        // This assembles the item-fetch pipeline used by completeSync. The diff use case also
        // stores the last-sync time and changes the version.
        fedSyncMapItemsUseCase = FedSyncMapItemsUseCase(
            parkingsRepository,
            parkomatsRepository,
            terminalsRepository,
            getCheckedCategoryIdsWithoutTreeUseCase,
            fedAddMapItemDiffUseCase,
            citiesRepository,
            config,
            getConfigUseCase
        )

        // Each repository is fetched from its provider again for every use case. Whether these are
        // the same object as in the first block depends on the providers' scope.
        val syncConfig = appComponent.applicationConfig()
        ProvisionChecks.requireProvided(syncConfig)
        val syncParkingsRepository = appComponent.parkingsRepositoryProvider.get()
        ProvisionChecks.requireProvided(syncParkingsRepository)
        val syncParkingsUseCase = SyncParkingsUseCase(syncParkingsRepository)
        val syncParkomatsRepository = appComponent.parkomatsRepositoryProvider.get()
        ProvisionChecks.requireProvided(syncParkomatsRepository)
        val diffParkomatsRepository = appComponent.parkomatsRepositoryProvider.get()
        ProvisionChecks.requireProvided(diffParkomatsRepository)
        // The parkomat sync is given a diff remover so that removals go through the same sync
        // call.
        val removeParkomatDiffUseCase = RemoveParkomatDiffUseCase(diffParkomatsRepository)
        val syncParkomatsUseCase = SyncParkomatsUseCase(syncParkomatsRepository, removeParkomatDiffUseCase)
        val syncZonesRepository = appComponent.zonesRepositoryProvider.get()
        ProvisionChecks.requireProvided(syncZonesRepository)
        val diffZonesRepository = appComponent.zonesRepositoryProvider.get()
        ProvisionChecks.requireProvided(diffZonesRepository)
        // Zones follow the same pattern as parkomats: a diff remover is built over a zones
        // repository and passed into the sync use case.
        val removeZoneDiffUseCase = RemoveZoneDiffUseCase(diffZonesRepository)
        val syncZonesUseCase = SyncZonesUseCase(syncZonesRepository, removeZoneDiffUseCase)
        val syncTerminalsRepository = appComponent.terminalsRepositoryProvider.get()
        ProvisionChecks.requireProvided(syncTerminalsRepository)
        val diffTerminalsRepository = appComponent.terminalsRepositoryProvider.get()
        ProvisionChecks.requireProvided(diffTerminalsRepository)
        val diffCategoriesRepository = appComponent.categoriesRepositoryProvider.get()
        val diffCheckedCategoryIdsUseCase = GetCheckedCategoryIdsWithoutTreeUseCase(diffCategoriesRepository)
        // The terminal diff removal also needs the checked category ids, so it gets its own
        // category lookup.
        val removeTerminalsDiffUseCase =
            RemoveTerminalsDiffUseCase(diffTerminalsRepository, diffCheckedCategoryIdsUseCase)
        val syncTerminalsUseCase = SyncTerminalsUseCase(syncTerminalsRepository, removeTerminalsDiffUseCase)
        val syncCategoriesRepository = appComponent.categoriesRepositoryProvider.get()
        val syncCheckedCategoryIdsUseCase = GetCheckedCategoryIdsWithoutTreeUseCase(syncCategoriesRepository)
        val remoteCategoriesRepository = appComponent.categoriesRepositoryProvider.get()
        val syncCategoriesUseCase = SyncCategoriesUseCase(remoteCategoriesRepository)
        val checkedRemoteCategoriesRepository = appComponent.categoriesRepositoryProvider.get()
        val getCheckedRemoteWithoutTreeUseCase =
            GetCheckedRemoteWithoutTreeUseCase(checkedRemoteCategoriesRepository)
        // Combines the config with the four object sync use cases and three category use cases
        // into the single map-object sync.
        syncMapObjectsUseCase = SyncMapObjectsUseCase(
            syncConfig,
            syncParkingsUseCase,
            syncParkomatsUseCase,
            syncZonesUseCase,
            syncTerminalsUseCase,
            syncCheckedCategoryIdsUseCase,
            syncCategoriesUseCase,
            getCheckedRemoteWithoutTreeUseCase
        )

        // The same sync info provider is read here and again for GetLastSyncParkingUseCase below.
        val syncInfo = appComponent.syncInfoRepositoryProvider.get()
        ProvisionChecks.requireProvided(syncInfo)
        syncInfoRepository = syncInfo
        val analytics = appComponent.analyticsRepositoryProvider.get()
        ProvisionChecks.requireProvided(analytics)
        analyticsRepository = analytics
        val citiesRepositoryForLookup = appComponent.citiesRepositoryProvider.get()
        val getCitiesUseCase = GetCitiesUseCase(citiesRepositoryForLookup)
        // The lookup by id is layered over the list of all cities from the cities repository.
        getCityByIdUseCase = GetCityByIdUseCase(getCitiesUseCase)
        val authorizedCity = appComponent.authorizedCity()
        // Saving goes through the app component's authorized city.
        saveAuthorizedCityUseCase = SaveAuthorizedCityUseCase(authorizedCity)
        val errorMessageResolver = appComponent.showErrorMessageResolverProvider.get()
        ProvisionChecks.requireProvided(errorMessageResolver)
        showErrorMessageResolver = errorMessageResolver
        val lastSyncInfo = appComponent.syncInfoRepositoryProvider.get()
        ProvisionChecks.requireProvided(lastSyncInfo)
        getLastSyncParkingUseCase = GetLastSyncParkingUseCase(lastSyncInfo)
        // completeSync casts this time manager to TimeManagerImpl, so any other implementation
        // fails there.
        val workerTimeManager = appComponent.timeManager()
        ProvisionChecks.requireProvided(workerTimeManager)
        timeManager = workerTimeManager
    }

    /**
     * On every call, runs the initializer (if one is set) on the shared provider and then reads
     * its component. If nothing has set that lateinit field, the read throws
     * UninitializedPropertyAccessException.
     */
    override fun provideComponent(): SynchronizerComponent {
        val initializer = SynchronizerComponentProvider.initializer
        val provider = SynchronizerComponentProvider.instance
        initializer?.invoke(provider)
        return provider.component
    }

    /**
     * Runs synchronously on the calling thread: blockingGet waits for the whole chain and returns
     * its Throwable, or null.
     */
    override fun j(): ListenableWorker.Result {
        // Attached before the chain so the holder is active while the injected fields are used;
        // detach is called after blockingGet.
        componentHolder?.attach()

        // A missing key yields an empty id, which is still passed to the city lookup.
        val cityId = inputData.getString("cityId") ?: ""

        // null означает, что синхронизация завершилась без ошибки
        val error = ChainedCompletable(
            FlatMapSource(
                TransformedSource(
                    getCityByIdUseCase(cityId),
                    FunctionAdapter(13, CityLambdas.CITY_RESULT_MAPPER),
                    1
                ),
                FunctionBridge(24, CityLambdas.CITY_RESULT_HANDLER),
                0
            ),
            FunctionBridge(25, MapObjectsSyncLambda(this, cityId, 0)),
            3
        ).blockingGet()

        // Called once blockingGet has returned an outcome, before the result is chosen.
        componentHolder?.detach()

        // Example: a chain that ends with no error gives Success carrying Data.EMPTY; any returned
        // Throwable gives Retry, which asks WorkManager to schedule this work again.
        val result: ListenableWorker.Result = if (error == null) {
            ListenableWorker.Result.Success(Data.EMPTY)
        } else {
            ListenableWorker.Result.Retry()
        }
        return result
    }

    /**
     * Wraps a MapObjectsSyncTask over this worker in a ListenableFuture via FutureUtils.
     */
    override fun a(): ListenableFuture<ListenableWorker.Result> {
        return FutureUtils.getFuture(MapObjectsSyncTask(this))
    }

    /**
     * The key is the class string followed by this instance's hashCode, so instances with
     * different hash codes get different keys in the component store.
     */
    override fun getComponentKey(): String {
        return MapObjectsSyncWorker::class.java.toString() + hashCode()
    }
}
