package unnamed

/**
 * The provider of the splash screen component. ParkingApplication.createComponent hands it
 * [dependencies], the function that builds [component] from the application's dependencies. Its
 * dependencies and the app start's go to one of the two by [kind].
 */
object SplashComponentProvider {

    /** Tells this provider apart from AppStartComponentProvider, which shares its dependencies. */
    const val kind = 1

    val holder: SplashComponentProvider
        get() = this

    var component: Any? = null

    var dependencies: ((Any?) -> Unit)? = null
}
