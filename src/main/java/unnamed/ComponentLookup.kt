package unnamed

/**
 * The app's registry of components ([ComponentManager]), as the receivers and services that
 * inject themselves read it: [get] answers the component of an owner, made by the owner's
 * [StatefulComponent.getState] the first time and kept under its key after that.
 */
object ComponentLookup {
    fun <T> get(owner: StatefulComponent<T>): T = ComponentManager.instance.getComponent(owner)
}

/** The app's registry of components, as [ComponentLookup]. */
fun componentRegistry(): ComponentLookup = ComponentLookup
