/*
 * Declares a DataLoader tagged NEAREST_PARKING whose filter is
 * ActionFilterLambda2.permissionFilter and whose dispatcher, NearbyParkingsLambda, receives the
 * parkings-by-radius use case, a radius and the handicapped-filter observable use case.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.bindactionsource

import javax.inject.Inject
import javax.inject.Named

import ru.garrotor.fedfeaturemap.nearestreservation.internal.domain.GetParkingsWithDistanceByRadiusUseCase
import ru.galnelio.domain.usecase.mapitem.GetHandicappedFilterUseCaseObservable

import unnamed.ActionFilterLambda2
import unnamed.DataLoader
import unnamed.EffectTag
import unnamed.NearbyParkingsLambda

internal class GetNearestParkingBindActionSource @Inject constructor(
    getParkingsWithDistanceByRadiusUseCase: GetParkingsWithDistanceByRadiusUseCase,
    @Named("NearestParkingRadius") nearestParkingRadius: Float,
    getHandicappedFilterUseCaseObservable: GetHandicappedFilterUseCaseObservable
): DataLoader(
    filter = ActionFilterLambda2.permissionFilter,
    dispatcher = NearbyParkingsLambda(getParkingsWithDistanceByRadiusUseCase, nearestParkingRadius, getHandicappedFilterUseCaseObservable),
    effectTag = EffectTag.NEAREST_PARKING
)
