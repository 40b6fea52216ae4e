package unnamed

class ActionModifier(
    val action: Action,
) : Element2 {

    /**
     * Combining and the any/all checks are delegated to ScreenKeys, while fold treats this
     * modifier as a single element.
     */
    override fun then(other: CoroutineContextLike): CoroutineContextLike =
        ScreenKeys.combine(this, other)

    override fun <R> fold(initial: R, operation: (R, Element2) -> R): R = operation(initial, this)

    override fun any(key: ContextKey): Boolean = ScreenKeys.anyMatch(this, key)

    override fun all(key: ContextKey): Boolean = ScreenKeys.allMatch(this, key)

    override fun toString(): String = "ActionModifier(action=$action)"

}
