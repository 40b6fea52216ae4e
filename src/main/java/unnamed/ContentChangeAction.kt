/*
 * Action carrying paginated content and whether pagination has finished.
 */
package unnamed

data class ContentChangeAction(
    val content: ArrayList<Any>,
    val isFinishedPaginator: Boolean,
) : ContentAction {
    override fun hashCode(): Int = content.hashCode() * 31 + if (isFinishedPaginator) 1 else 0
}
