/*
 * Gives each distinct layout of one app widget an index from 0 until WidgetLimits.LAYOUT_COUNT and
 * saves the widget's layout data. obtainLayoutIndex reuses the index already stored for a layout's
 * key, or otherwise takes the next index not in reservedIndexes, searching cyclically from
 * nextLayoutIndex. usedIndexes records every index handed out by this instance. updateWidgetLayout
 * writes through WidgetRenderer to a store named after appWidgetId.
 */
package unnamed

import android.content.Context

class WidgetLayout (
    val context: Context,
    val layoutIndexes: MutableMap<LayoutKey, Int>,
    var nextLayoutIndex: Int,
    val appWidgetId: Int,
    val reservedIndexes: MutableSet<Int>
) {
    val usedIndexes: MutableSet<Int> = mutableSetOf()

    fun obtainLayoutIndex(layoutRoot: LayoutRoot): Int {
        val key = BaseTimer.layoutKeyOf(context, layoutRoot)

        // The lock keeps two concurrent calls from taking the same free index.
        synchronized(this) {
            layoutIndexes[key]?.also {
                usedIndexes.add(it)
                return it
            }

            // Find a non-reserved index
            tailrec fun tryIndex(cyclicIndex: Int): Int? {
                return when {
                    cyclicIndex !in reservedIndexes -> cyclicIndex
                    (cyclicIndex + 1) % WidgetLimits.LAYOUT_COUNT == nextLayoutIndex -> null
                    else -> tryIndex((cyclicIndex + 1) % WidgetLimits.LAYOUT_COUNT)
                }
            }

            val tryIndex = tryIndex(nextLayoutIndex)
            // A null result makes requireNotNull throw IllegalArgumentException. Otherwise the
            // next search starts after the new index, which is reserved and stored under its key.
            return requireNotNull(tryIndex) {
                "Cannot assign a valid layout index to the new layout: no free index left."
            }.also {
                nextLayoutIndex = (it + 1) % WidgetLimits.LAYOUT_COUNT
                usedIndexes.add(it)
                reservedIndexes.add(it)
                layoutIndexes[key] = it
            }
        }
    }

    suspend fun updateWidgetLayout() {
        WidgetRenderer.updateData(
            context,
            DataStoreFileFactory,
            "appWidgetLayout-$appWidgetId",
            LayoutUpdateBlock(this)
        )
    }

    companion object {
        val DEFAULT_SOURCE = BundleSource(11, 0)
    }
}
