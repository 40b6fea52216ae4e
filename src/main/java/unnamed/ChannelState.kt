package unnamed

/**
 * State of a channel: this class itself marks an open channel, [ClosedState] a closed one.
 */
open class ChannelState
