package unnamed

/**
 * Base of the small state values handed to the settings use cases (such as [FlagState2]).
 */
abstract class UiState
