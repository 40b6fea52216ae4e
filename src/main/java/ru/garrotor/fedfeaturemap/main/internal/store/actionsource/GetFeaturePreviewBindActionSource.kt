/*
 * Builds a data loader that a BindTriggers trigger starts, runs a MultiEffectLambda over the
 * unreviewed feature previews and authorized city use cases, and maps the output with
 * featurePreviewBindMapper.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.featurepreview.GetUnreviewedFeaturePreviewsUseCase

import unnamed.ActionResultMappers
import unnamed.BindTriggers
import unnamed.DataLoader
import unnamed.MultiEffectLambda

/**
 * This class extends DataLoader, not BaseActionSource, and passes its arguments by position: first
 * the trigger, then the action, then the mapper.
 */
class GetFeaturePreviewBindActionSource @Inject constructor(
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
    getUnreviewedFeaturePreviewsUseCase: GetUnreviewedFeaturePreviewsUseCase,
) : DataLoader(
    BindTriggers.featurePreviewTrigger,
    MultiEffectLambda(getUnreviewedFeaturePreviewsUseCase, getAuthorizedCityUseCase, 25),
    ActionResultMappers.featurePreviewBindMapper
)
