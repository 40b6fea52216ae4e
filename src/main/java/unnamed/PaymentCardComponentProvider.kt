package unnamed

/**
 * The provider of the payment card component. ParkingApplication.createComponent hands it
 * [dependencies], the function that builds [component] from the application's dependencies. Its
 * dependencies and the payment result's go to one of the two by [kind].
 */
object PaymentCardComponentProvider {

    /** Tells this provider apart from PaymentResultComponentProvider, which shares its dependencies. */
    const val kind = 3

    val holder: PaymentCardComponentProvider
        get() = this

    var component: Any? = null

    var dependencies: ((Any?, Any?) -> Unit)? = null
}
