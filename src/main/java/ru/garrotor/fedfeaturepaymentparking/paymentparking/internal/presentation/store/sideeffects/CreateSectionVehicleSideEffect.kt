/*
 * Builds the vehicle section effect. AbonementSelectionFlow with selector 1 is made from the
 * authorized-city use case, the resource manager and the VrpFormatter, in that order, and paired
 * with the vehicle section key and result mapper.
 */
package ru.garrotor.fedfeaturepaymentparking.paymentparking.internal.presentation.store.sideeffects

import javax.inject.Inject
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import unnamed.AbonementSelectionFlow
import unnamed.Reservations
import unnamed.ResourceManager
import unnamed.ResultMapperLambda
import unnamed.SideEffect
import unnamed.VrpFormatter

class CreateSectionVehicleSideEffect @Inject constructor(
    resourceManager: ResourceManager,
    vrpFormatter: VrpFormatter,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) : SideEffect(
    Reservations.SECTION_VEHICLE,
    AbonementSelectionFlow(getAuthorizedCityUseCase, resourceManager, vrpFormatter, 1),
    ResultMapperLambda.SECTION_VEHICLE_RESULT
)
