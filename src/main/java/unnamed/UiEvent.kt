package unnamed

/**
 * A one-off event that a store sends to its screen (such as [ShowErrorAction2]), shown once and
 * not kept in the state.
 */
abstract class UiEvent
