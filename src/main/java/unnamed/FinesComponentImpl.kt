/*
 * Builds the fines screen from the application component it is given. Each call to store() takes
 * the shared pieces from that component: the fines presenter, the resource and time managers, the
 * fine, city and evacuation repositories. It then makes the use cases and click sources that
 * several store parts must hold as the same instances. It passes all of them, with the initial
 * state, to a ReducerStateStore in the order that store's constructor expects. Clicks flow from
 * the rows that ContentCreateSideEffect builds, through those shared sources, into the reducer.
 * Navigation leaves through the presenter.
 */
package unnamed

import javax.inject.Provider
import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.galnelio.domain.usecase.document.GetUserDocumentsUseCase
import ru.galnelio.domain.usecase.evacuation.GetEvacuationsUseCase
import ru.galnelio.domain.usecase.evacuation.SaveSelectedEvacuationCacheUseCase
import ru.galnelio.domain.usecase.fine.GetAllFineWithCheckLastSyncTimeUseCase
import ru.galnelio.domain.usecase.fine.GetAllFinesUseCase
import ru.galnelio.domain.usecase.fine.GetFinesLocalUseCase
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.EvacuationFeatureActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.FinesFeatureActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.RequestDataEvacuationsActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.actionsource.RequestDataFinesActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource.SyncEvacuationBindActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.bindactionsource.SyncFinesBindActionSource
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.AddDocumentOpenSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.ContentCreateSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.DocumentsOpenSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.EvacuationDetailOpenSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.ExitClickSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.FineDetailOpenSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.FineTitleSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.SelectedTabSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.SetupTabLayoutsSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.UpdateItemUserDocumentSideEffect
import ru.garrotor.fedfeaturefines.fines.internal.presentation.viewcontroller.FinesViewController

/**
 * The fines screen's component (ComponentSetupLambda case 17, into FinesComponentProvider), built on
 * the application component: its view controller over the fines store, which is built as
 * FinesStoreFactory builds it (the same initial state, reducer, effects and sources, in the same
 * order); the screens leave through the app's one fines presenter.
 */
class FinesComponentImpl(
    val module: ScreenModule,
    dependencies: FinesDependencies,
) : FinesComponent {

    /**
     * The cast runs when the component is constructed, so a FinesDependencies that is not an
     * ApplicationComponentImpl fails with a ClassCastException right away, not later when a screen
     * reads a member.
     */
    override val appComponent: ApplicationComponentImpl = dependencies as ApplicationComponentImpl

    /**
     * Each get() calls store() again, so every view controller gets its own new store, state and
     * sources, and nothing is carried over between two screens built from this component.
     */
    override val viewController: Provider<FinesViewController> = Provider { FinesViewController(store()) }

    private fun store(): ReducerStateStore {
        val app = appComponent
        // Read once, so all five navigation side effects below hand their navigation to the same
        // presenter instance.
        val output = app.finesPresenterProvider.get()
        val resourceManager = app.getResourceManager()
        val timeManager = app.getTimeManager()
        // Read once and shared by GetFinesLocalUseCase and GetAllFinesUseCase, so local reads and
        // the server loads go through one repository instance.
        val fineRepository = app.fineRepositoryProvider.get()
        // Shared by RequestDataEvacuationsActionSource and EvacuationFeatureActionSource, so both
        // use one city lookup.
        val getActualCityUseCase = GetActualCityUseCase(app.cityRepositoryProvider.get())
        // Shared by the evacuations request and SyncEvacuationBindActionSource.
        val getEvacuationsUseCase = GetEvacuationsUseCase(app.evacuationRepositoryProvider.get(), app.getAccountLocalUseCase())
        // Shared by RequestDataFinesActionSource and SyncFinesBindActionSource, so the first load
        // and the sync read local fines through one use case.
        val getFinesLocalUseCase = GetFinesLocalUseCase(fineRepository)
        // The screen's clicks: each source is both in the store and in the content it builds.
        val finesFilterActionSource = ClickRelay()
        val evacuationFilterActionSource = EvacuationFilterActionSource()
        val updateFinesActionSource = UpdateFinesActionSource()
        val updateEvacuationActionSource = ClickSubjectItem()
        val clickShowOrHideAllFinesActionSource = UserDocumentEventSource()
        val addDocumentActionSource = AddDocumentActionSource()
        // The arguments are positional: the screen starts on TabType.FINES, with every list empty,
        // the three nullable fields null and the text field empty. A new FinesState field must be
        // inserted here at the matching position, or the values shift into the wrong fields.
        val initialState = FinesState(
            false,
            false,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            true,
            true,
            true,
            false,
            false,
            emptyList(),
            null,
            null,
            null,
            "",
            TabType.FINES,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
        // ContentCreateSideEffect gets the same six click source objects that appear again in the
        // action sources list. If a new instance is created in only one of the two places, its
        // clicks never reach the reducer. The last list holds the sources that keep fines and
        // evacuations synced.
        return ReducerStateStore(
            initialState,
            IndexedReducer(17),
            app.getErrorHandler(),
            listOf(
                ContentCreateSideEffect(
                    timeManager,
                    resourceManager,
                    FineMapper(resourceManager, app.getCurrencyResolver()),
                    finesFilterActionSource,
                    evacuationFilterActionSource,
                    updateFinesActionSource,
                    updateEvacuationActionSource,
                    PlateNumberFormatter(app.getAuthorizedCityUseCase()),
                    clickShowOrHideAllFinesActionSource,
                    addDocumentActionSource,
                    app.getAuthorizedCityUseCase()
                ),
                AddDocumentOpenSideEffect(output),
                DocumentsOpenSideEffect(output),
                FineDetailOpenSideEffect(output),
                EvacuationDetailOpenSideEffect(output, SaveSelectedEvacuationCacheUseCase(app.evacuationRepositoryProvider.get())),
                ExitClickSideEffect(output),
                SetupTabLayoutsSideEffect(),
                FineTitleSideEffect(resourceManager),
                SelectedTabSideEffect(),
                UpdateItemUserDocumentSideEffect(),
            ),
            listOf(
                RequestDataFinesActionSource(
                    GetAllFineWithCheckLastSyncTimeUseCase(
                        GetAllFinesUseCase(fineRepository),
                        timeManager,
                        app.appSettingsRepositoryProvider.get(),
                        app.longProvider.get()
                    ),
                    getFinesLocalUseCase,
                    GetUserDocumentsUseCase(app.getUserDocumentsRepository()),
                    app.getAccountLocalUseCase(),
                    app.getConfigLocalUseCase()
                ),
                RequestDataEvacuationsActionSource(getActualCityUseCase, getEvacuationsUseCase),
                finesFilterActionSource,
                evacuationFilterActionSource,
                updateFinesActionSource,
                updateEvacuationActionSource,
                FinesFeatureActionSource(app.getConfigLocalUseCase()),
                EvacuationFeatureActionSource(getActualCityUseCase),
                clickShowOrHideAllFinesActionSource,
                addDocumentActionSource,
            ),
            listOf(
                SyncFinesBindActionSource(app.getSyncFinesUseCase(), getFinesLocalUseCase),
                SyncEvacuationBindActionSource(getEvacuationsUseCase),
            )
        )
    }
}
