package ru.garrotor.fedfeaturemap.map.internal.presentation.store.actonsource

import javax.inject.Inject
import unnamed.PaddingLogoMapRepository
import unnamed.ResultMapper
import unnamed.ResultSource2
import unnamed.UiLambda

/**
 * An action source for map-related operations that regard the map provider logo.
 *
 * This class provides an action source for map-related operations that regard the map provider
 * logo. It is responsible for observing changes in the padding of the map provider logo and mapping
 * them to appropriate store results.
 *
 * @constructor Creates a new instance of the [PaddingLogoMapActionSource] class.
 * @param paddingLogoMapRepository The [PaddingLogoMapRepository] instance used to access
 *   the repository for storing the map provider logo padding.
 */
internal class PaddingLogoMapActionSource @Inject constructor(
    paddingLogoMapRepository: PaddingLogoMapRepository
) : ResultSource2(
    UiLambda(paddingLogoMapRepository, 1),
    ResultMapper.paddingLogoMap
)
