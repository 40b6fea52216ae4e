package unnamed

import ru.galnelio.domain.entity.FeaturePreview

/*
 * The kinds of feature preview that the main screen's preview choice (SwitchedLambda's preview
 * kind) ranks: primary and secondary previews are for a guest with no search text, a counted one
 * also needs items. The app's previews (refill, reservations, cake) are not marked with any of them.
 */

/** A preview shown first to a guest. */
interface PrimaryFeaturePreview : FeaturePreview

/** A preview shown to a guest when no primary one is left. */
interface SecondaryFeaturePreview : FeaturePreview

/** A preview shown to a guest who has items. */
interface CountedFeaturePreview : FeaturePreview
