/*
 * On construction, runs CoroutineUtils.execute once, passing the shared companion dispatcher
 * element plus a JobContextElement.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class AsyncTypefaceScope(asyncTypefaceCache: AsyncTypefaceCache) {

    init {
        val injectedContext: CoroutineContext = EmptyCoroutineContext
        // Looking up a key in an empty context yields null, so the JobHandle given here is null.
        CoroutineUtils.execute(dispatcher + injectedContext + JobContextElement(injectedContext[ContentTypeParser.Key] as JobHandle?))
    }

    companion object {
        @JvmField
        val dispatcher = ScopeContextElement()
    }
}
