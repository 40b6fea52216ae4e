package unnamed

import androidx.glance.GlanceModifier

class ActionModifier(
    val action: Action,
) : GlanceModifier.Element {

    /**
     * Combining and the any/all checks are GlanceModifier's own (Glance's copy), while fold treats
     * this modifier as a single element.
     */
    override fun then(other: GlanceModifier): GlanceModifier =
        super.then(other)

    override fun <R> foldIn(initial: R, operation: (R, GlanceModifier.Element) -> R): R = operation(initial, this)

    override fun any(predicate: (GlanceModifier.Element) -> Boolean): Boolean = predicate(this)

    override fun all(predicate: (GlanceModifier.Element) -> Boolean): Boolean = predicate(this)

    override fun toString(): String = "ActionModifier(action=$action)"

}
