package unnamed

/** Base of the legal entity screens' actions that carry view models (a list, one model, an error). */
abstract class ViewModelsSource : Action()
