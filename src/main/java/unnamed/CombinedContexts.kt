package unnamed

/**
 * Chains [other] after [first]: the empty modifier adds nothing, so [first] comes back unchanged;
 * any other modifier is joined to it as a [CombinedContext] (outer [first], inner [other]).
 */
fun combineContexts(first: CoroutineContextLike, other: CoroutineContextLike): CoroutineContextLike =
    if (other === ModifierEmpty) first else CombinedContext(first, other)
