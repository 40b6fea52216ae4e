/*
 * Supplies an injectable action source that wraps the local reservations use case in
 * ListenWebViewAction and pairs it with activeReservationsMapper. It adds nothing to
 * BaseActionSource.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase

import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.ListenWebViewAction

class CheckActiveReservationsActionSource @Inject constructor(
    getReservationsLocalUseCase: GetReservationsLocalUseCase,
) : BaseActionSource(
    action = ListenWebViewAction(getReservationsLocalUseCase, 24),
    mapper = ActionResultMappers.activeReservationsMapper
)
