/*
 * Side effect for CREATE_SECTION_VEHICLE: an AbonementSelectionFlow gets GetAuthorizedCityUseCase,
 * ResourceManager, PlateNumberFormatter and 0, and its output goes through the
 * CREATE_SECTION_VEHICLE mapper. The flow takes its arguments in a different order from this
 * constructor.
 */
package ru.garrotor.fedfeatureabonement.selectabonement.internal.presentation.store.sideeffect

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.AbonementSelectionFlow
import unnamed.ActionFilter
import unnamed.PlateNumberFormatter
import unnamed.ResourceManager
import unnamed.ResultMapper
import unnamed.SideEffect

internal class CreateSectionVehicleSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    vrpFormatter: PlateNumberFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : SideEffect(
    ActionFilter.CREATE_SECTION_VEHICLE,
    AbonementSelectionFlow(
        getAuthorizedCityUseCase, resourceManager, vrpFormatter, 0
    ),
    ResultMapper.CREATE_SECTION_VEHICLE
)
