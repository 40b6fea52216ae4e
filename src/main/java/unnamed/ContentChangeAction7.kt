/*
 * Carries a list of CategoryElementState3 values as an AnimatorEngineAction2.
 */
package unnamed

data class ContentChangeAction7(
    val content: List<CategoryElementState3>
) : AnimatorEngineAction2
