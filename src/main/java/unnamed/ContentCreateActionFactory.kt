package unnamed

import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

/**
 * The fines screen's content effect (ContentCreateSideEffect): from the state at hand it builds the
 * fines and evacuation sections once ([CityScreenSubscriber]), whose rows send their clicks to the
 * screen's click sources.
 */
internal class ContentCreateActionFactory(
    private val timeManager: TimeManager,
    private val resourceManager: ResourceManager,
    private val fineMapper: FineMapper,
    private val finesFilterActionSource: ClickRelay,
    private val evacuationFilterActionSource: EvacuationFilterActionSource,
    private val updateFinesActionSource: UpdateFinesActionSource,
    private val updateEvacuationActionSource: ClickSubjectItem,
    private val vrpFormatter: PlateNumberFormatter,
    private val clickShowOrHideAllFinesActionSource: UserDocumentEventSource,
    private val addDocumentActionSource: AddDocumentActionSource,
    private val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : (Any?, Any?) -> Any? {

    override fun invoke(state: Any?, action: Any?): Any? = EmitterObservable(
        CityScreenSubscriber(
            getAuthorizedCityUseCase,
            resourceManager,
            timeManager,
            vrpFormatter,
            state as FinesState,
            evacuationFilterActionSource,
            updateFinesActionSource,
            updateEvacuationActionSource,
            finesFilterActionSource,
            fineMapper,
            clickShowOrHideAllFinesActionSource,
            addDocumentActionSource
        ),
        0
    ).take(1) // the subscriber sends its one content and does not complete: the effect takes that one
}
