package unnamed

/**
 * The provider of the vehicle list component. ParkingApplication.createComponent hands it
 * [dependencies], the function that builds [component] from the application's dependencies.
 */
object VehicleListComponentProvider {

    var component: Any? = null

    var dependencies: ((Any?, Any?) -> Unit)? = null
}
