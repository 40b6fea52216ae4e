/*
 * A Glance modifier element that holds a height. The any, all and then calls are delegated to
 * ModifierDefaults.
 */
package unnamed

import androidx.glance.GlanceModifier

/**
 * Modifier element that carries a [height].
 */
class HeightModifierElement(private val height: Dimension) :
    GlanceModifier.Element {
    override fun any(predicate: ElementPredicate): Boolean = ModifierDefaults.anyDefault(this, predicate)
    override fun all(predicate: ElementPredicate): Boolean = ModifierDefaults.allDefault(this, predicate)
    override fun then(other: GlanceModifier): GlanceModifier = ModifierDefaults.thenDefault(this, other)

    /**
     * A single element folds as itself alone, so the result is operation(initial, this).
     */
    override fun <R> foldIn(initial: R, operation: (R, GlanceModifier.Element) -> R): R {
        return operation(initial, this)
    }
}
