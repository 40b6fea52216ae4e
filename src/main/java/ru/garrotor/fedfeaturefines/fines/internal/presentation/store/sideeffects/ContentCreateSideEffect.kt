package ru.garrotor.fedfeaturefines.fines.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.galnelio.corepresentation.mapper.fine.FineMapper
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.AddDocumentActionSource
import unnamed.UpdateFinesActionSource
import unnamed.EvacuationFilterActionSource
import unnamed.ClickRelay
import unnamed.ClickSubjectItem
import unnamed.ContentCreateActionFactory
import unnamed.PaymentResultMapper2
import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore
import unnamed.ResourceManager
import unnamed.StateActionFilter2
import unnamed.TimeManager
import unnamed.UserDocumentEventSource

/**
 * Инициализация экрана со списком штрафов
 */
internal class ContentCreateSideEffect @Inject constructor(
    timeManager: TimeManager,
    resourceManager: ResourceManager,
    fineMapper: FineMapper,
    finesFilterActionSource: ClickRelay,
    evacuationFilterActionSource: EvacuationFilterActionSource,
    updateFinesActionSource: UpdateFinesActionSource,
    updateEvacuationActionSource: ClickSubjectItem,
    vrpFormatter: PlateNumberFormatter,
    clickShowOrHideAllFinesActionSource: UserDocumentEventSource,
    addDocumentActionSource: AddDocumentActionSource,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : QueryEffectStore(
    filterCondition = StateActionFilter2.contentCreateFilter,
    effectLambda = ContentCreateActionFactory(
        timeManager,
        resourceManager,
        fineMapper,
        finesFilterActionSource,
        evacuationFilterActionSource,
        updateFinesActionSource,
        updateEvacuationActionSource,
        vrpFormatter,
        clickShowOrHideAllFinesActionSource,
        addDocumentActionSource,
        getAuthorizedCityUseCase
    ),
    subType = PaymentResultMapper2.TO_ERROR_ACTION_5
)
