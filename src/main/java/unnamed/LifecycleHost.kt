package unnamed

/**
 * The host that a [BroadcastRegistrar] in lifecycle mode is built for; [HostWrapper] wraps it.
 */
interface LifecycleHost
