package unnamed

/**
 * A composition that keeps which value a scope observes ([observations]); MultiFunction1 0 drops
 * the observations of a scope's instances that are no longer tracked. It holds only what that
 * step reads (it has no caller).
 */
class ComposerGroup : Composition {
    val observations: HashMap<Any, Any> = HashMap()
}
