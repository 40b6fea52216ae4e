package unnamed

/**
 * An [ActionSource] of the map's main screen, built from the stream's supplier ([action]: a use
 * case, a listener's stream, ...) and the [mapper] that turns each item, or an error, into the
 * action that the store dispatches.
 */
abstract class BaseActionSource(
    action: Any?,
    mapper: Any?,
) : ActionSource(supplier = action, mapper = mapper)
