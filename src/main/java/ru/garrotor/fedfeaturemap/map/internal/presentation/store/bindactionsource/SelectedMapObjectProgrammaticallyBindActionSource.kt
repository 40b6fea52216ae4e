/*
 * Connects the selectedMapObjectProgrammatically store key to a MultiActionLambda2 built on the
 * local reservation-by-id use case, and pairs it with the matching BindActionKeys entry in
 * DataLoader.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.bindactionsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.reservation.GetReservationLocalByIdUseCase
import unnamed.BindActionKeys
import unnamed.DataLoader
import unnamed.MapStoreKey
import unnamed.MultiActionLambda2

internal class SelectedMapObjectProgrammaticallyBindActionSource @Inject constructor(
    getReservationLocalByIdUseCase: GetReservationLocalByIdUseCase
) : DataLoader(
    MapStoreKey.selectedMapObjectProgrammatically,
    MultiActionLambda2(getReservationLocalByIdUseCase, 11),
    BindActionKeys.selectedMapObjectProgrammatically
)
