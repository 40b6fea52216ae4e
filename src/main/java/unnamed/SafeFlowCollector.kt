package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The app's own copies of the coroutine job parts that UseCaseLambda 2 (the flow's emission check) reads. The coroutines
 * library keeps its SafeCollector, ScopeCoroutine and parentHandle internal.
 */
class SafeFlowCollector(@JvmField val collectContext: CoroutineContext)

object CoroutineJob {
    @JvmField
    val KEY: CoroutineContext.Key<JobElement> = object : CoroutineContext.Key<JobElement> {}
}

/** A job in a coroutine context: found under CoroutineJob.KEY, linked to its parent through its handle. */
interface JobElement : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = CoroutineJob.KEY

    fun parentHandle(): ParentHandle?
}

/** A job that a scope builder starts inside its parent; the check looks through it to the parent. */
interface ScopedJob : JobElement

/** The link from a child job to its parent. */
class ParentHandle(@JvmField val parent: JobElement?)
