package unnamed

/**
 * Wraps an AppRouter so it can be passed wherever a Routable is expected.
 */
class RouterOwner(val router: AppRouter): Routable {

    /** As the new password screen's way to the sign-in: back to the root of the sign-in chain. */
    override fun route(action: Any?) {
        router.backTo(null)
    }
}
