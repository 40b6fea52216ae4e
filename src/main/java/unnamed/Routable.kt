package unnamed

/** The output of the phone restore success screen: RouterOwner, holding the router its close action exits through. */
interface Routable
