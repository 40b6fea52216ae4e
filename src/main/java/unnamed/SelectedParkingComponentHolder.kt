package unnamed

/**
 * Where the selected parking panel finds its component: [initializer] keeps the build hook that the
 * application hands it, which builds the component into [componentStore].
 */
internal object SelectedParkingComponentHolder {

    val initializer = Initializer()

    val componentStore = ComponentStore()

    class Initializer {
        var onBuild: ((ComponentStore) -> Unit)? = null
    }

    class ComponentStore {
        /** Set by the build hook; reading it earlier throws UninitializedPropertyAccessException. */
        lateinit var component: SelectedParkingComponent
    }
}
