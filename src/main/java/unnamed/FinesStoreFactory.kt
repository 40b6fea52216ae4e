/*
 * Builds a fines-screen ReducerStateStore each time get() is called. It pulls one instance from
 * every injected provider or factory, casts most of them to concrete side-effect or action-source
 * classes, and builds a fixed starting FinesState and a reducer. It then hands the store three
 * lists: side effects, action sources and bind action sources. Three side-effect providers come
 * from shared holders instead of the constructor. Whether two stores share instances depends only
 * on what each provider returns.
 */
package unnamed

import javax.inject.Provider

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

/**
 * Each constructor value supplies one dependency for get(). Values typed as plain Provider<T> are
 * used as returned. Results from the factory-typed values and the star-projected providers are
 * cast to a concrete class in get().
 */
internal class FinesStoreFactory(
    val module: FinesModule,
    val contentCreateSideEffectProvider: ContentCreateSideEffectFactory,
    val addDocumentOpenSideEffectProvider: FinesSideEffectFactory,
    val documentsOpenSideEffectProvider: FinesSideEffectFactory,
    val fineDetailOpenSideEffectProvider: FinesSideEffectFactory,
    val evacuationDetailOpenSideEffectProvider: FinesComponentFactory,
    val exitClickSideEffectProvider: FinesSideEffectFactory,
    val fineTitleSideEffectProvider: FinesSideEffectFactory,
    val finesFilterActionSourceProvider: Provider<ClickRelay>,
    val evacuationFilterActionSourceProvider: Provider<EvacuationFilterActionSource>,
    val updateFinesActionSourceProvider: Provider<UpdateFinesActionSource>,
    val updateEvacuationActionSourceProvider: Provider<ClickSubjectItem>,
    val requestDataFinesActionSourceProvider: RequestDataFinesActionSourceFactory,
    val requestDataEvacuationsActionSourceProvider: FinesComponentFactory,
    val evacuationFeatureActionSourceProvider: FinesSourceFactory,
    val finesFeatureActionSourceProvider: FinesSourceFactory,
    val clickShowOrHideAllFinesActionSourceProvider: Provider<UserDocumentEventSource>,
    val addDocumentActionSourceProvider: Provider<AddDocumentActionSource>,
    val syncFinesBindActionSourceProvider: FinesComponentFactory,
    val syncEvacuationBindActionSourceProvider: FinesSourceFactory,
    val errorHandlerProvider: ErrorHandlerFactory
) : ProviderAlias {

    /**
     * These three are read from shared holders when the factory is created, not injected, so every
     * store built here draws from the same three providers.
     */
    val updateItemUserDocumentSideEffectProvider: Provider<*> = SideEffectProviders.updateItemUserDocumentSideEffectProvider
    val selectedTabSideEffectProvider: Provider<*> = SharedUtils.selectedTabSideEffectProvider
    val setupTabLayoutsSideEffectProvider: Provider<*> = SideEffectProviders.setupTabLayoutsSideEffectProvider

    /**
     * Every call returns a new store. A cast throws ClassCastException if a factory yields another
     * class. A null from a Provider<*> also fails its cast, because each target type is non-null.
     */
    override fun get(): ReducerStateStore {
        val contentCreateSideEffect = contentCreateSideEffectProvider.get() as ContentCreateSideEffect
        val addDocumentOpenSideEffect = addDocumentOpenSideEffectProvider.get() as AddDocumentOpenSideEffect
        val documentsOpenSideEffect = documentsOpenSideEffectProvider.get() as DocumentsOpenSideEffect
        val fineDetailOpenSideEffect = fineDetailOpenSideEffectProvider.get() as FineDetailOpenSideEffect
        val evacuationDetailOpenSideEffect = evacuationDetailOpenSideEffectProvider.get() as EvacuationDetailOpenSideEffect
        val exitClickSideEffect = exitClickSideEffectProvider.get() as ExitClickSideEffect
        val updateItemUserDocumentSideEffect = updateItemUserDocumentSideEffectProvider.get() as UpdateItemUserDocumentSideEffect
        val selectedTabSideEffect = selectedTabSideEffectProvider.get() as SelectedTabSideEffect
        val setupTabLayoutsSideEffect = setupTabLayoutsSideEffectProvider.get() as SetupTabLayoutsSideEffect
        val fineTitleSideEffect = fineTitleSideEffectProvider.get() as FineTitleSideEffect
        // These four come from typed Provider<T> values, so they need no cast.
        val finesFilterActionSource = finesFilterActionSourceProvider.get()
        val evacuationFilterActionSource = evacuationFilterActionSourceProvider.get()
        val updateFinesActionSource = updateFinesActionSourceProvider.get()
        val updateEvacuationActionSource = updateEvacuationActionSourceProvider.get()
        val requestDataFinesActionSource = requestDataFinesActionSourceProvider.get() as RequestDataFinesActionSource
        val requestDataEvacuationsActionSource = requestDataEvacuationsActionSourceProvider.get() as RequestDataEvacuationsActionSource
        val evacuationFeatureActionSource = evacuationFeatureActionSourceProvider.get() as EvacuationFeatureActionSource
        val finesFeatureActionSource = finesFeatureActionSourceProvider.get() as FinesFeatureActionSource
        val clickShowOrHideAllFinesActionSource = clickShowOrHideAllFinesActionSourceProvider.get()
        val addDocumentActionSource = addDocumentActionSourceProvider.get()
        val syncFinesBindActionSource = syncFinesBindActionSourceProvider.get() as SyncFinesBindActionSource
        val syncEvacuationBindActionSource = syncEvacuationBindActionSourceProvider.get() as SyncEvacuationBindActionSource
        // The error handler is fetched last and passed to the store as its own argument, not
        // inside any list.
        val errorHandler = errorHandlerProvider.get() as ErrorHandler
        // Positional arguments: the order must match the FinesState constructor exactly, and
        // swapping two same-typed values still compiles. The screen starts on the FINES tab, with
        // empty lists, null selections and an empty string.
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
        // A new reducer is created for every store, built with the constant argument 17.
        val reducer = IndexedReducer(17)

        // Ten side effects. The order differs from the fetch order above: setup-tab-layouts comes
        // before title, and selected-tab and update-item come last. This list order is what the
        // store receives.
        val sideEffects = listOf(
            contentCreateSideEffect,
            addDocumentOpenSideEffect,
            documentsOpenSideEffect,
            fineDetailOpenSideEffect,
            evacuationDetailOpenSideEffect,
            exitClickSideEffect,
            setupTabLayoutsSideEffect,
            fineTitleSideEffect,
            selectedTabSideEffect,
            updateItemUserDocumentSideEffect,
        )
        // Ten action sources. The two request-data sources for fines and evacuations come first,
        // then filter, update, feature, show-or-hide and add-document sources.
        val actionSources = listOf(
            requestDataFinesActionSource,
            requestDataEvacuationsActionSource,
            finesFilterActionSource,
            evacuationFilterActionSource,
            updateFinesActionSource,
            updateEvacuationActionSource,
            finesFeatureActionSource,
            evacuationFeatureActionSource,
            clickShowOrHideAllFinesActionSource,
            addDocumentActionSource,
        )
        // Exactly two bind sources: fines sync first, then evacuation sync.
        val bindActionSources = listOf(
            syncFinesBindActionSource,
            syncEvacuationBindActionSource
        )

        // The arguments are positional, so they must follow the constructor's parameter order.
        return ReducerStateStore(
            initialState,
            reducer,
            errorHandler,
            sideEffects,
            actionSources,
            bindActionSources
        )
    }
}
