/*
 * Maps each WorkGenerationalId to one IdWrapper: getOrCreateById makes or reuses it, removeById
 * drops one generation, and removeByWorkSpecId drops every generation sharing a work spec id.
 * Holding the lock across each whole method makes the lookup and the insert or removal one step
 * for other threads.
 */
package unnamed

/** Start tokens of work by generational id, guarded by one lock (source) over an insertion-ordered map (target). */
class WorkTokenRegistry {
    var source: Any? = null
    var target: Any? = null

    constructor() {
        this.source = Any()
        this.target = LinkedHashMap<Any?, Any?>()
    }

    fun containsWorkSpecId(id: androidx.work.impl.model.WorkGenerationalId): Boolean {
        synchronized(this.source!!) {
            return (this.target as MutableMap<androidx.work.impl.model.WorkGenerationalId, IdWrapper>).containsKey(
                id)
        }
    }

    fun removeById(id: androidx.work.impl.model.WorkGenerationalId): IdWrapper? {
        synchronized(this.source!!) {
            return (this.target as MutableMap<androidx.work.impl.model.WorkGenerationalId, IdWrapper>).remove(id)
        }
    }

    fun removeByWorkSpecId(workSpecId: String): List<IdWrapper> {
        synchronized(this.source!!) {
            val work =
                (this.target as MutableMap<androidx.work.impl.model.WorkGenerationalId, IdWrapper>)
            val map: MutableMap<androidx.work.impl.model.WorkGenerationalId, IdWrapper> =
                LinkedHashMap<androidx.work.impl.model.WorkGenerationalId, IdWrapper>()
            // Matching entries are copied out first and removed in a second loop, since removing
            // from the map while iterating its entries would throw
            // ConcurrentModificationException.
            for (entry in work.entries) {
                if (entry.key.workSpecId == workSpecId) {
                    map[entry.key] = entry.value
                }
            }

            for (key in map.keys) {
                work.remove(key)
            }

            return map.values.toList()
        }
    }

    fun getOrCreateById(id: androidx.work.impl.model.WorkGenerationalId): IdWrapper {
        synchronized(this.source!!) {
            val work =
                (this.target as MutableMap<androidx.work.impl.model.WorkGenerationalId, IdWrapper>)
            var wrapper = work[id]
            // A wrapper is created only for an unseen id, so later calls for that id return the
            // same instance until it is removed.
            if (wrapper == null) {
                wrapper = IdWrapper(id)
                work[id] = wrapper
            }

            return wrapper
        }
    }
}
