package unnamed

/**
 * The modifier chain that a widget element ([EmittableNode]) carries: Glance's own GlanceModifier.
 */
typealias ElementModifier = androidx.glance.GlanceModifier

/**
 * Whether any element of the chain matches [predicate] (such as [ContextKey.clickableTypeFilter]);
 * the translation checks this before it folds the matching modifier out of the chain.
 */
fun ElementModifier.removeKey(predicate: (Any?) -> Any?): Boolean = any { predicate(it) == true }
