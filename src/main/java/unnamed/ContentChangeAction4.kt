package unnamed

/**
 * isFinishedPaginator tells whether no more pages follow this content.
 */
data class ContentChangeAction(val content: List<AdapterItem>, val isFinishedPaginator: Boolean) : ContentAction
