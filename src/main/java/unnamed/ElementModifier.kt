package unnamed

/**
 * Whether any element of the chain matches [predicate] (such as [ContextKey.clickableTypeFilter]);
 * the translation checks this before it folds the matching modifier out of the chain.
 */
fun androidx.glance.GlanceModifier.removeKey(predicate: (Any?) -> Any?): Boolean = any { predicate(it) == true }
