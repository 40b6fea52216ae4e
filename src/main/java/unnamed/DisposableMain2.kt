package unnamed

/**
 * An [ActionSource] over the items of an event relay: [supplier] gives the relay's stream and
 * [mapper] turns each item into the action the store gets.
 */
abstract class DisposableMain2<T>(supplier: Any?, mapper: Any?) : ActionSource(supplier, mapper)
