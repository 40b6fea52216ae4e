/*
 * Wraps a list of loaded view models, which may contain nulls, as a state model.
 */
package unnamed

class LoadedViewModels(val viewModels: List<Any?>) : BaseStateModel()
