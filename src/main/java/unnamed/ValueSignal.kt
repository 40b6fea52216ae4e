package unnamed

/** What a processor's queue holds in place of an item for the upstream [value] (its subscription) that arrived. */
class ValueSignal(@JvmField val value: Any?)
