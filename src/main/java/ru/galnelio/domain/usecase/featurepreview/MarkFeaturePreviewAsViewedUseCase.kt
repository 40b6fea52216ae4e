package ru.galnelio.domain.usecase.featurepreview

import javax.inject.Inject
import ru.galnelio.domain.entity.FeaturePreview
import unnamed.FeaturePreviewRepository
import unnamed.FeaturePreviewRepositoryImpl
import unnamed.UseCase

/**
 * Remembers that the user has viewed a feature preview, so it is not offered again.
 */
class MarkFeaturePreviewAsViewedUseCase @Inject constructor(
    val featurePreviewRepository: FeaturePreviewRepository
) : UseCase() {

    /** Stores the preview's key as viewed; it returns once the key is stored. */
    fun markFeaturePreviewAsViewed(featurePreview: FeaturePreview) {
        (featurePreviewRepository as FeaturePreviewRepositoryImpl).markViewed(featurePreview.key).blockingAwait()
    }
}
