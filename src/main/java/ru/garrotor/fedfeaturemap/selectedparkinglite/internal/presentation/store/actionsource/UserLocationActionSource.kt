package ru.garrotor.fedfeaturemap.selectedparkinglite.internal.presentation.store.actionsource

import javax.inject.Inject

import io.reactivex.Observable
import io.reactivex.Single

import ru.galnelio.domain.entity.mapobject.MapCoordinates
import ru.galnelio.domain.usecase.location.GetLastLocationUseCase
import ru.galnelio.domain.usecase.location.GetLocationUseCase

import unnamed.LocationException
import unnamed.ResultSource
import unnamed.UserLocationAction

/**
 * Errors come as LocationException. startWith emits the last known location first, so a
 * UserLocationAction arrives before the live stream yields a fix.
 */
internal class UserLocationActionSource @Inject constructor(
    getLocationUseCase: GetLocationUseCase,
    getLastLocationUseCase: GetLastLocationUseCase
) : ResultSource(
    dataStream = {
        (getLocationUseCase.buildUseCaseObservable() as Observable<Any>)
            .startWith((getLastLocationUseCase.buildUseCaseSingle() as Single<Any>).toObservable())
    },
    action = { item: Any? ->
        when (item) {
            is Throwable -> LocationException(item)
            else -> UserLocationAction(item as MapCoordinates)
        }
    }
)
