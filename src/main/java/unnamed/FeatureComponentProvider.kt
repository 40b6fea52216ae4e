package unnamed

/**
 * What a feature's component provider keeps: the function that ParkingApplication.createComponent
 * hands it, which builds the feature's component into the provider from the application's
 * dependencies, and that component once built.
 */
abstract class FeatureComponentProvider {

    /** The feature's component, set by [initializer]. */
    var component: Any? = null

    var initializer: ((Any) -> Unit)? = null
        protected set
}
