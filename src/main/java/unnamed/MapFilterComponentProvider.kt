package unnamed

/**
 * The provider of this feature's component: [holder] keeps the function that
 * ParkingApplication.createComponent hands it, which builds the component into the holder from the
 * application's dependencies.
 */
class MapFilterComponentProvider private constructor() : FeatureComponentProvider() {

    fun updateDependencies(initializer: (Any) -> Unit) {
        this.initializer = initializer
    }

    companion object {
        @JvmField
        val holder = MapFilterComponentProvider()
    }
}
