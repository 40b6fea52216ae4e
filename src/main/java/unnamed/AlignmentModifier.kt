package unnamed

import androidx.glance.GlanceModifier

/**
 * Carries the alignment of the box an element sits in, so the element's slot is chosen with that
 * gravity.
 */
data class AlignmentModifier(val alignment: Alignment2) : GlanceModifier.Element
