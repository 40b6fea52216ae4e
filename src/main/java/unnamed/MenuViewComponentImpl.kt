package unnamed

/**
 * The map's menu view component (ComponentSetupLambda case 27): it hosts the application's
 * component, from which MenuView takes its dependencies.
 */
class MenuViewComponentImpl(@JvmField val dependencies: MenuViewDependencies) : MenuViewComponent, ComponentHost {
    override val appComponent: Any
        get() = dependencies
}
