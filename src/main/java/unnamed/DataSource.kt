/*
 * Queues remember and forget notifications for observers, plus deferred side-effect callbacks, and
 * later dispatches them. recordRemembered and recordForgotten pair opposite events for the same
 * instance so neither fires, and any instance that is paired off or remembered leaves the
 * abandoning set. dispatchRememberObservers reads abandoning to skip forgets, so calling
 * dispatchAbandons first would empty that set and let abandoned instances also receive
 * onForgotten. Each dispatch runs inside an android.os.Trace section that is closed in finally,
 * even when a callback throws.
 */
package unnamed

import android.os.Trace

class DataSource(abandoning: HashSet<RememberObserver>) {
    /**
     * Holds the same set object the constructor received, so removals made here are visible to
     * whoever passed it in.
     */
    val abandoning: MutableSet<RememberObserver> = abandoning
    val remembering: ArrayList<RememberObserver> = ArrayList()
    val forgetting: ArrayList<RememberObserver> = ArrayList()
    val sideEffects: ArrayList<() -> Unit> = ArrayList()

    fun dispatchAbandons() {
        if (!abandoning.isEmpty()) {
            Trace.beginSection("Compose:abandons")

            try {
                val iterator = abandoning.iterator()
                while (iterator.hasNext()) {
                    val instance = iterator.next()
                    // Removed before the callback runs, so an observer whose onAbandoned throws is
                    // already out of the set and the rest stay queued.
                    iterator.remove()
                    instance.onAbandoned()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    fun dispatchRememberObservers() {
        if (!forgetting.isEmpty()) {
            Trace.beginSection("Compose:onForgotten")

            try {
                // Forgets run newest first, the reverse of recording order.
                for (i in forgetting.size - 1 downTo 0) {
                    val instance = forgetting[i]
                    // Instances still waiting to be abandoned get no onForgotten.
                    if (!abandoning.contains(instance)) {
                        instance.onForgotten()
                    }
                }
            } finally {
                Trace.endSection()
            }
        }

        if (!remembering.isEmpty()) {
            Trace.beginSection("Compose:onRemembered")

            try {
                val size = remembering.size
                for (i in 0 until size) {
                    val instance = remembering[i]
                    // Dropping it from abandoning means a later dispatchAbandons will not call
                    // onAbandoned on an observer that was remembered.
                    abandoning.remove(instance)
                    instance.onRemembered()
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    fun dispatchSideEffects() {
        if (!sideEffects.isEmpty()) {
            Trace.beginSection("Compose:sideeffects")

            try {
                val size = sideEffects.size
                for (i in 0 until size) {
                    sideEffects[i].invoke()
                }
                // Cleared only after every callback returns; if one throws, the whole list is
                // kept.
                sideEffects.clear()
            } finally {
                Trace.endSection()
            }
        }
    }

    // A pending remember of the same instance cancels out the forget
    fun recordForgotten(instance: RememberObserver) {
        // The last occurrence is matched: with remembering [a, b, a], forgetting a removes index 2
        // and leaves [a, b].
        val index = remembering.lastIndexOf(instance)
        if (index >= 0) {
            remembering.removeAt(index)
            abandoning.remove(instance)
        } else {
            forgetting.add(instance)
        }
    }

    // A pending forget of the same instance cancels out the remember
    fun recordRemembered(instance: RememberObserver) {
        // Same pairing as recordForgotten: with forgetting [a, b, a], remembering a leaves [a, b].
        val index = forgetting.lastIndexOf(instance)
        if (index >= 0) {
            forgetting.removeAt(index)
            abandoning.remove(instance)
        } else {
            remembering.add(instance)
        }
    }
}
