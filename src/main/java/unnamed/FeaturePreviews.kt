package unnamed

import ru.galnelio.domain.entity.FeaturePreview

/*
 * The kinds of feature preview that the main screen's preview choice (SwitchedLambda's preview
 * kind) ranks: primary and secondary previews are for a guest with no search text, a counted one
 * also needs items. Of the app's previews (refill, secondary, reservations, cake) only the secondary one is
 * one of them.
 */

/** A preview shown first to a guest. */
interface PrimaryFeaturePreview : FeaturePreview

/**
 * A preview shown to a guest when no primary one is left (the app module's fourth preview, after
 * refill). Both texts are read once, when the preview is constructed.
 */
class SecondaryFeaturePreview(resourceManager: ResourceManager) : FeaturePreview {

    override val title: String = resourceManager.getString(R.string.feature_preview_secondary_title)
    override val info: String = resourceManager.getString(R.string.feature_preview_secondary_info)
}

/** A preview shown to a guest who has items. */
interface CountedFeaturePreview : FeaturePreview
