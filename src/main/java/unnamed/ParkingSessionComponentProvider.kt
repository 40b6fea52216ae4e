package unnamed

/**
 * The provider of the parking session component. ParkingApplication.createComponent hands
 * it [dependencies], the function that builds [component] from the application's dependencies.
 */
object ParkingSessionComponentProvider {

    var component: Any? = null

    var dependencies: ((Any) -> Unit)? = null
}
