package unnamed

/**
 * The provider of the app start component. ParkingApplication.createComponent hands it
 * [dependencies], the function that builds [component] from the application's dependencies. Its
 * dependencies and the splash screen's go to one of the two by [kind].
 */
object AppStartComponentProvider {

    /** Tells this provider apart from SplashComponentProvider, which shares its dependencies. */
    const val kind = 2

    val holder: AppStartComponentProvider
        get() = this

    var component: Any? = null

    var dependencies: ((Any?) -> Unit)? = null
}
