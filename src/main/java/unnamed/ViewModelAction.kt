/*
 * View-models source wrapping one legal-entity view model.
 */
package unnamed

class ViewModelAction(val viewModel: LegalEntityViewModel): ViewModelsSource()
