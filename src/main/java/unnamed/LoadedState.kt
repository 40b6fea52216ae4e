package unnamed

/** The rows of the organisation choice screen, built from its view models ([SelectingOrganisationState.items]). */
class LoadedState(val items: List<Any>)
