package unnamed

/**
 * A [BindActionSource] that runs a use case for each matching action: [actionFilter] of
 * (state, action) picks the actions, [stateSupplier] answers the use case's stream for the action,
 * and [errorAndStateMapper] turns a failure into the action that the store dispatches.
 */
abstract class UseCaseActionSource(
    actionFilter: Any?,
    stateSupplier: Any?,
    errorAndStateMapper: Any?,
) : BindActionSource(
    filter = actionFilter,
    effect = stateSupplier,
    mapper = errorAndStateMapper,
)
