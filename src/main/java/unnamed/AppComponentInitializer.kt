package unnamed

/**
 * Builds the application component at start: the registry asks [owner] for it (its getState) the
 * first time and keeps it, so that the holder attached afterwards finds the same component.
 */
class AppComponentInitializer(private val owner: StatefulComponent<*>) {

    /** The version code of the build that the component was initialized with. */
    var versionCode: Int = 0
        private set

    fun initialize(versionCode: Int) {
        this.versionCode = versionCode
        ComponentManager.instance.registry.createState(owner)
    }
}
