/*
 * Saves and restores thread context elements around running a coroutine. updateThreadContext
 * returns noThreadElements for a count of zero. An Int count gives a ThreadContextState filled by
 * folding the context, and a single element is updated directly. restoreThreadContext takes that
 * returned value back and restores the matching elements.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Marker returned by [updateThreadContext] when the context holds no thread context elements.
 */
@JvmField
internal val noThreadElements: Marker = Marker("NO_THREAD_ELEMENTS")

@JvmField
internal val countAll = SearchAction2.countElements

@JvmField
internal val updateState = SearchAction2.findElement

@JvmField
internal val restoreState = SearchAction2.updateElements

internal fun restoreThreadContext(context: CoroutineContext, oldValue: Any?) {
    if (oldValue === noThreadElements) return
    @Suppress("UNCHECKED_CAST")
    when (oldValue) {
        is ThreadContextState -> {
            val elements = oldValue.elements
            // Restoring in reverse order undoes the updates last-in, first-out.
            for (i in elements.size - 1 downTo 0) {
                val element = elements[i]!!
                element.restoreThreadContext(context, oldValue.values[i])
            }
        }
        else -> {
            (context.fold(null, updateState) as ThreadContextElement<Any?>)
                .restoreThreadContext(context, oldValue)
        }
    }
}

/**
 * countOrElement may be a precomputed count or a single element, and either one skips the counting
 * fold.
 */
internal fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    return when (val oldValue = countOrElement ?: countThreadElements(context)) {
        0 -> noThreadElements
        is Int -> context.fold(ThreadContextState(context, oldValue), restoreState)
        else -> (oldValue as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

internal fun countThreadElements(context: CoroutineContext): Any =
    context.fold(0, countAll)!!
