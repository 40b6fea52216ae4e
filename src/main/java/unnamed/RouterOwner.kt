package unnamed

/**
 * Wraps an AppRouter so it can be passed wherever a Routable is expected.
 */
class RouterOwner(val router: AppRouter): Routable
