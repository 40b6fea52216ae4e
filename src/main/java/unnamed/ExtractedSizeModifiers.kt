package unnamed

import androidx.glance.GlanceModifier

/**
 * Container for the modifiers split into size and non-size ones.
 *
 * @param sizeModifiers Size modifiers.
 * @param nonSizeModifiers Extra modifiers unrelated to the size.
 */
data class ExtractedSizeModifiers(
    val sizeModifiers: GlanceModifier = GlanceModifier,
    val nonSizeModifiers: GlanceModifier = GlanceModifier
)
