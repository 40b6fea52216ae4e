/*
 * Wires six injected dependencies into one MainActionProducer and pairs it with
 * checkReservationsMapper, leaving BaseActionSource to run the action and map its output. The
 * class has no body, so changes in behaviour belong in the producer, the mapper or the base class.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.reservation.GetReservationsLocalUseCase
import ru.galnelio.domain.usecase.settings.GetFoundOutFixParkingUseCase
import ru.galnelio.domain.usecase.settings.SetFoundOutFixParkingUseCase

import unnamed.ActionResultMappers
import unnamed.BaseActionSource
import unnamed.MainActionProducer
import unnamed.TimeManager

/**
 * The setter and getter use cases for the same setting go to one producer, so that producer holds
 * both read and write access. The arguments are passed in the order the constructor declares them.
 */
class CheckReservationsActionSource @Inject constructor(
    setFoundOutFixParkingUseCase: SetFoundOutFixParkingUseCase,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    getFoundOutFixParkingUseCase: GetFoundOutFixParkingUseCase,
    getReservationsLocalUseCase: GetReservationsLocalUseCase,
    getConfigLocalUseCase: GetConfigLocalUseCase,
    timeManager: TimeManager
) : BaseActionSource(
    action = MainActionProducer(
        setFoundOutFixParkingUseCase,
        getAuthorizedCityUseCase,
        getFoundOutFixParkingUseCase,
        getReservationsLocalUseCase,
        getConfigLocalUseCase,
        timeManager
    ),
    mapper = ActionResultMappers.checkReservationsMapper
)
