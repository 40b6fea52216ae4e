package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.sync.freespaces.GetParkOutTimestampsUseCase
import unnamed.ListenWebViewAction
import unnamed.ResultMapper
import unnamed.ResultSource2

/**
 * Action source for observing free spaces timestamps and mapping them to store results.
 *
 * This class observes the park-out timestamps of free spaces and maps them to store results.
 *
 * @constructor Creates a [FreeSpacesActionSource] with the provided use case for retrieving free
 *   spaces timestamps.
 * @param getParkOutTimestampsUseCase The use case for retrieving timestamps of free spaces.
 */
internal class FreeSpacesActionSource @Inject constructor(
    getParkOutTimestampsUseCase: GetParkOutTimestampsUseCase,
) :
    ResultSource2(
        ListenWebViewAction(getParkOutTimestampsUseCase, 29),
        ResultMapper.freeSpaces,
    )
