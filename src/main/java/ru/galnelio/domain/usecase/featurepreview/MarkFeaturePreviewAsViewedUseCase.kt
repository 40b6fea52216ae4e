package ru.galnelio.domain.usecase.featurepreview

import javax.inject.Inject
import unnamed.FeaturePreviewRepository
import unnamed.UseCase

/**
 * Holds only the feature preview repository; exposes no operation of its own.
 */
class MarkFeaturePreviewAsViewedUseCase @Inject constructor(
    val featurePreviewRepository: FeaturePreviewRepository
) : UseCase()
