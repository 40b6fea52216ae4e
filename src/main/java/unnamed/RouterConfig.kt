package unnamed

/** The navigation setup that a NetworkInfoCollector of kind 12 holds: the [router] it goes through. */
class RouterConfig(val router: CustomRouter)
