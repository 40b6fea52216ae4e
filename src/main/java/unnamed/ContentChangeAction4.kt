/*
 * A content action that holds a list of adapter items and a Boolean isFinishedPaginator flag.
 */
package unnamed

data class ContentChangeAction4(val content: List<AdapterItem>, val isFinishedPaginator: Boolean) : ContentAction
