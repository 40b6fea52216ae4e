/*
 * Configures a ResultSource2 whose input is an ObservableFactoryLambda given both the local news
 * use case and the fines-and-evacuations count use case, with
 * ConfigErrorMapper.notificationsCountResult as its result step.
 */
package ru.garrotor.fedfeaturemap.nearestreservation.internal.presentation.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.fine.GetFinesAndEvacuationsCountUseCase
import ru.galnelio.domain.usecase.news.GetNewsLocalUseCase

import unnamed.ConfigErrorMapper
import unnamed.ObservableFactoryLambda
import unnamed.ResultSource2

/**
 * Both use cases are passed to the lambda positionally, so their order there must stay as it is.
 */
internal class GetNotificationsCountActionSource @Inject constructor(
    getNewsLocalUseCase: GetNewsLocalUseCase,
    getFinesAndEvacuationsCountUseCase: GetFinesAndEvacuationsCountUseCase,
): ResultSource2 (
    input = ObservableFactoryLambda(getNewsLocalUseCase, getFinesAndEvacuationsCountUseCase, 16),
    result = ConfigErrorMapper.notificationsCountResult
)
