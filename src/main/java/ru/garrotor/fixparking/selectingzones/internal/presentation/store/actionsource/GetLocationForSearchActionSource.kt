/*
 * Configures a ResultSource2 from a LocationObservableFactory over the injected
 * GetLastLocationUseCase, paired with the error mapping ErrorMappingLambda.LOCATION_FOR_SEARCH; it
 * adds no members.
 */
package ru.garrotor.fixparking.selectingzones.internal.presentation.store.actionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import unnamed.ErrorMappingLambda
import unnamed.LocationObservableFactory
import unnamed.ResultSource2

class GetLocationForSearchActionSource @Inject constructor(locationUseCase: GetLastLocationUseCase) :
    ResultSource2(
        LocationObservableFactory(locationUseCase, 2), ErrorMappingLambda.LOCATION_FOR_SEARCH
    )
