package unnamed

/**
 * The provider of the parking history component. ParkingApplication.createComponent hands
 * it [dependencies], the function that builds [component] from the application's dependencies.
 */
object ParkingHistoryComponentProvider {

    var component: Any? = null

    var dependencies: ((Any) -> Unit)? = null
}
