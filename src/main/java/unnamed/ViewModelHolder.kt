/*
 * View model that wraps a single legal-entity view model.
 */
package unnamed

class ViewModelHolder(val viewModel: LegalEntityViewModel) : BaseViewModel<Any?, Any?>()
