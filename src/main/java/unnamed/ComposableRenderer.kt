/*
 * Recomposes a timer composable with the stored arguments and the supplied composer. Qualifier 0
 * calls BaseTimer.TimerContent and any other value calls BaseTimer.TimerBody.
 */
package unnamed

class ComposableRenderer(
    val originalJoinPoint: CoroutineContextLike,
    val comp2: Int,
    val changed: Int,
    val content: Function3<*, *, *>,
    val updateFlags: Int,
    val defaults: Int,
    val qualifier: Int
) : (ComposeContext, Int) -> Unit {

    // re-invokes the matching content with the forced-update bit set
    override fun invoke(composer: ComposeContext, ignoredFlags: Int) {
        when (qualifier) {
            // The incoming Int is ignored, and updateFlags or 1 sets only the lowest bit.
            0 -> BaseTimer.TimerContent(originalJoinPoint, comp2, changed, content, composer, updateFlags or 1, defaults)
            else -> BaseTimer.TimerBody(originalJoinPoint, comp2, changed, content, composer, updateFlags or 1, defaults)
        }
    }
}
