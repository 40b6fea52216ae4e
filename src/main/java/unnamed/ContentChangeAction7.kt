package unnamed

/**
 * Carries the new category element list that replaces the current content.
 */
data class ContentChangeAction(
    val content: List<CategoryElementState3>
) : AnimatorEngineAction2
