package unnamed

/**
 * Holds the about-app screen's component: the function that the app's start hands it
 * ([initializer]) builds the component into [component] when the screen first asks for it.
 */
object AboutAppComponentRegistry {

    var initializer: ((AboutAppComponentRegistry) -> Unit)? = null

    var component: AboutAppComponent? = null

    /** The component, built first by [initializer] when there is none yet. */
    fun obtainComponent(): AboutAppComponent {
        if (component == null) initializer?.invoke(this)
        return checkNotNull(component) { "The about-app component was not built" }
    }
}
