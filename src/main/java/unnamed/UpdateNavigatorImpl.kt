package unnamed

/**
 * The app screen's output (the main store's [ActionContextScope]): it navigates with the app's
 * [router], and remembers whether the update screen has been shown, so that a blocking update
 * opens it once.
 */
class UpdateNavigatorImpl(@JvmField val router: AppRouter) : ActionContextScope, UpdateNavigator {

    @JvmField
    var isUpdateShown: Boolean = false
}
