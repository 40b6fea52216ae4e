/*
 * Builds a QueryEffectStore filtered by ActionFilterLambda3.CostParamsValidFilter, with
 * MappingLambda.wrapErrorB mapping errors. Its epic query is a CostToLegalEntityAccountLambda,
 * which receives the legal-entity account view-model mapper and the plate number formatter.
 */
package ru.garrotor.fedfeaturerenewalreservation.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.garrotor.corelegalentity.internal.ui.viewmodel.CostToLegalEntityAccountViewModelMapper
import unnamed.ActionFilterLambda3
import unnamed.CostToLegalEntityAccountLambda
import unnamed.MappingLambda
import unnamed.PlateNumberFormatter
import unnamed.QueryEffectStore

/**
 * Its filter comes from ActionFilterLambda3, not from FixParkingEpicFunction.
 */
class CreateSectionLegalEntityAccountSideEffect @Inject constructor(
    costToLegalEntityAccountViewModelMapper: CostToLegalEntityAccountViewModelMapper,
    vrpFormatter: PlateNumberFormatter
) : QueryEffectStore(
    filter = ActionFilterLambda3.CostParamsValidFilter,
    epicQuery = CostToLegalEntityAccountLambda(costToLegalEntityAccountViewModelMapper, vrpFormatter, 1),
    errorMapper = MappingLambda.wrapErrorB
)
