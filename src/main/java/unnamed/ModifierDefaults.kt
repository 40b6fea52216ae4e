package unnamed

import androidx.glance.CombinedGlanceModifier
import androidx.glance.GlanceModifier

/**
 * What a single element of a widget modifier chain does for matching and chaining, for elements
 * that spell these out: one element matches as the predicate says of it, and chaining with the
 * empty modifier leaves it alone.
 */
object ModifierDefaults {

    fun anyDefault(element: GlanceModifier.Element, predicate: (GlanceModifier.Element) -> Boolean): Boolean =
        predicate(element)

    fun allDefault(element: GlanceModifier.Element, predicate: (GlanceModifier.Element) -> Boolean): Boolean =
        predicate(element)

    fun thenDefault(element: GlanceModifier, other: GlanceModifier): GlanceModifier =
        if (other === GlanceModifier) element else CombinedGlanceModifier(element, other)
}
