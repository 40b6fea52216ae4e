package unnamed

/**
 * The provider of the time-changed receiver's component: [componentFactory], once handed over,
 * builds the component into [instance] from the application's dependencies.
 */
internal class TimeComponentProvider private constructor() {

    lateinit var component: TimeComponent

    companion object {
        var componentFactory: ((TimeComponentProvider) -> Unit)? = null

        val instance = TimeComponentProvider()
    }
}
