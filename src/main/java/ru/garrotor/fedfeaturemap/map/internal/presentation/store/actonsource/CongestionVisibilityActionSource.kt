/*
 * Feeds congestion visibility into the map store by handing ResultSource2 a DispatchLambda. The
 * DispatchLambda is built from the local config, show-congestion and version-change use cases.
 */
package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource

import javax.inject.Inject
import ru.galnelio.domain.usecase.config.GetConfigLocalUseCase
import ru.galnelio.domain.usecase.quadkey.ChangeVersionUseCase
import ru.galnelio.domain.usecase.settings.GetShowCongestionUseCase
import unnamed.DispatchLambda
import unnamed.ResultMapper
import unnamed.ResultSource2

/**
 * Each injected use case goes straight into the DispatchLambda, which is paired with the
 * ResultMapper.congestionVisibility mapper.
 */
internal class CongestionVisibilityActionSource @Inject constructor(
    getConfigLocalUseCase: GetConfigLocalUseCase,
    getShowCongestionUseCase: GetShowCongestionUseCase,
    changeVersionUseCase: ChangeVersionUseCase
) : ResultSource2(
    DispatchLambda(getConfigLocalUseCase, getShowCongestionUseCase, changeVersionUseCase, 9),
    ResultMapper.congestionVisibility
)
