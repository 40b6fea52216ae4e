package unnamed

/**
 * The provider of the QR result component. ParkingApplication.createComponent hands it
 * [dependencies], the function that builds [component] from the application's dependencies.
 */
object QrResultComponentProvider {

    var component: Any? = null

    var dependencies: ((Any, Any, Any, Any) -> Unit)? = null
}
