package unnamed

/**
 * The provider of the payment result component. ParkingApplication.createComponent hands it
 * [dependencies], the function that builds [component] from the application's dependencies. Its
 * dependencies and the payment card's go to one of the two by [kind].
 */
object PaymentResultComponentProvider {

    /** Tells this provider apart from PaymentCardComponentProvider, which shares its dependencies. */
    const val kind = 4

    val holder: PaymentResultComponentProvider
        get() = this

    var component: Any? = null

    var dependencies: ((Any?, Any?) -> Unit)? = null
}
