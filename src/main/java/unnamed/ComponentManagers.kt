package unnamed

/** Gives the app's [ComponentManager] registry to the callers that take it lazily. */
object ComponentManagers {

    val registry: Lazy<ComponentRegistry2> = lazy { ComponentManager.instance.registry }

    @JvmStatic
    fun instance(): ComponentManagers = this
}
