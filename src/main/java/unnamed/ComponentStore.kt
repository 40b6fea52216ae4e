package unnamed

import ru.garrotor.federal.di.app.ApplicationComponent

/**
 * Where the application component is published once every feature provider has its
 * dependencies: it is registered in [DependenciesRoot], where the features' component builders
 * look up their dependencies by the application component's class.
 */
object ComponentStore {

    @Volatile
    private var applicationComponent: ApplicationComponent? = null

    @JvmStatic
    fun setApplicationComponent(component: ApplicationComponent) {
        DependenciesRoot.register(component)
        applicationComponent = component
    }

    /** The application component; throws if the application has not built it yet. */
    @JvmStatic
    fun getApplicationComponent(): ApplicationComponent =
        applicationComponent ?: throw IllegalStateException("ApplicationComponent is not created yet")
}
