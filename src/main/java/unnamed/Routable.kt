package unnamed

/** The output of the phone restore success screen: RouterOwner, holding the router its close action exits through. */
interface Routable {

    /** Leaves the success screen for [action] (its close): back to the sign-in the restore started from. */
    fun route(action: Any?)
}
