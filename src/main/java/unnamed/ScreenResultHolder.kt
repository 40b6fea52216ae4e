package unnamed

/**
 * The result channel that a router keeps beside its command queue (the second half of a
 * [BroadcastRegistrar] in router mode); [kind] 0 is the router's.
 */
class ScreenResultHolder(val kind: Int)
