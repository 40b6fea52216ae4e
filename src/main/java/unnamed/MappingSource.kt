package unnamed

/**
 * What [MappingFunction] checks a mapper's result against for most of its kinds: a store action.
 * The actions of the app's stores come from several bases (ViewAction, ActionEvent, ScreenAction...)
 * with no common one, so any non-null value passes.
 */
typealias MappingSource = Any
