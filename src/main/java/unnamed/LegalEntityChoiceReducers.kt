package unnamed

/**
 * The corporate account choice screen's reducer (ScreenReducers 20): a loading error or the built
 * rows become the screen's next update; any other action leaves the state as it is.
 */
internal fun reduceCorporateAccounts(state: Any, action: Any): Any {
    val s = state as SelectingCorporateAccountsState
    return when (action) {
        is ErrorState -> s.copy(updateView = listOf(ContentAction.ErrorState(action.throwable)))
        is ContentAction.UpdateContent -> s.copy(updateView = listOf(action))
        else -> s
    }
}

/**
 * The organisation choice screen's reducer (ScreenReducers 21): a loading error becomes the screen's
 * next update; the organisations' rows (one LoadedState) join the rows that came before them (an
 * organisation sent again keeps its one row); any other action leaves the state as it is.
 */
internal fun reduceOrganisations(state: Any, action: Any): Any {
    val s = state as SelectingOrganisationState
    return when (action) {
        is ErrorState -> s.copy(items = listOf(action))
        is LoadedState -> s.copy(items = listOf(LoadedState((s.items.filterIsInstance<LoadedState>().flatMap { it.items } + action.items)
            .distinctBy { (it as OrganisationAccountItem).viewModel })))
        else -> s
    }
}
