package unnamed

/**
 * Wraps the [LifecycleHost] of a [BroadcastRegistrar] in lifecycle mode.
 */
class HostWrapper(val host: LifecycleHost)
