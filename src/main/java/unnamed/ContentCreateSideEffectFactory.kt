package unnamed

import javax.inject.Provider

import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects.ContentCreateSideEffect

/**
 * The fines screen's content builder, over the screen's click sources (the same ones that are in the store, so
 * the providers of the sources must be the screen's scoped ones); a new one per call.
 */
class ContentCreateSideEffectFactory(
    private val timeManager: Provider<*>,
    private val resourceManager: Provider<*>,
    private val fineMapper: Provider<*>,
    private val finesFilterActionSource: Provider<*>,
    private val evacuationFilterActionSource: Provider<*>,
    private val updateFinesActionSource: Provider<*>,
    private val updateEvacuationActionSource: Provider<*>,
    private val vrpFormatter: Provider<*>,
    private val clickShowOrHideAllFinesActionSource: Provider<*>,
    private val addDocumentActionSource: Provider<*>,
    private val getAuthorizedCityUseCase: Provider<*>
) : ProviderAlias {

    override fun get(): Any = ContentCreateSideEffect(
        timeManager.get() as TimeManager,
        resourceManager.get() as ResourceManager,
        fineMapper.get() as FineMapper,
        finesFilterActionSource.get() as ClickRelay,
        evacuationFilterActionSource.get() as EvacuationFilterActionSource,
        updateFinesActionSource.get() as UpdateFinesActionSource,
        updateEvacuationActionSource.get() as ClickSubjectItem,
        vrpFormatter.get() as PlateNumberFormatter,
        clickShowOrHideAllFinesActionSource.get() as UserDocumentEventSource,
        addDocumentActionSource.get() as AddDocumentActionSource,
        getAuthorizedCityUseCase.get() as GetAuthorizedCityUseCase
    )
}
