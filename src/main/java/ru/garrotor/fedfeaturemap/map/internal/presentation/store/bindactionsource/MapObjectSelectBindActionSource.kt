package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.parking.GetParkingByIdUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.EffectDispatcher
import unnamed.MapStoreKey

/**
 * A store action source for observing selected map objects and their associated data.
 *
 * This class observes the selected map object and loads its associated parking or reservation
 * data, converting them into store actions to update the state.
 *
 * @constructor Creates a new instance of the [MapObjectSelectBindActionSource] class.
 * @param getParkingByIdUseCase The [GetParkingByIdUseCase] instance for retrieving parking data by
 *   ID.
 * @param getReservationLocalByIdUseCase The [GetReservationLocalByIdUseCase] instance for
 *   retrieving local reservation data by ID.
 */
internal class MapObjectSelectBindActionSource @Inject constructor(
    getParkingByIdUseCase: GetParkingByIdUseCase,
    getReservationLocalByIdUseCase: GetReservationLocalByIdUseCase
) : DataLoader(
    MapStoreKey.mapObjectSelect,
    EffectDispatcher(getParkingByIdUseCase, getReservationLocalByIdUseCase, 0),
    BindActionKeys.mapObjectSelect
)
