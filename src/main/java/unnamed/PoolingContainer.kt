/*
 * Walks the given view and all of its descendants and gives each one a listener holder stored in a
 * view tag if it lacks one. It then passes every listener of that holder to InlineHelpers.accept.
 */
package unnamed

import android.view.View
import androidx.core.view.allViews

object PoolingContainer {
    @JvmField
    val listenerHolderTagId = PoolingContainerIds.pooling_container_listener_holder_tag

    @JvmField
    val isPoolingContainerTagId = PoolingContainerIds.is_pooling_container_tag

    @JvmStatic
    fun markPoolingContainers(view: View) {
        for (v in view.allViews) {
            // Reusing the tagged holder keeps one holder per view across repeated calls.
            val holder = v.getTag(listenerHolderTagId) as
                    PoolingContainerHolderImpl?
                ?: PoolingContainerHolderImpl().also {
                    v.setTag(listenerHolderTagId, it)
                }
            val listeners = holder.listeners
            val lastIndex = listeners.lastIndex
            // Each registered listener of a holder is passed on, last first
            for (i in lastIndex downTo 0) {
                InlineHelpers.accept(listeners[i])
            }
        }
    }
}
