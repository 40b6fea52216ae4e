package unnamed

/** Holds the router that its screen navigates with. */
interface ScreenRouterOwner {
    val router: CustomRouter
}
