package unnamed

/**
 * A box around a state value, as stores hand it on; [unboxState] takes the value out.
 */
class StateBox(@JvmField val state: Any?)
