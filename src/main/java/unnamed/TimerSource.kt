package unnamed

/**
 * The timer half of a [BroadcastRegistrar] in timer mode; [DelayedTimer] is the one that it starts.
 */
interface TimerSource
