package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Pool of [PoolItem]s. [obtain] hands out a free item, creating items and growing the array as needed;
 * [recycle] gives an item back and resumes the continuations it releases.
 */
abstract class ObjectPool {
    var pool: Array<PoolItem?>? = null
    var size = 0
    var index = 0

    abstract fun create(): PoolItem
    abstract fun createArray(): Array<PoolItem?>

    fun obtain(): PoolItem {
        var item: PoolItem
        synchronized(this) {
            val current = this.pool
            val pool = when {
                current == null -> createArray().also { this.pool = it }
                // The array doubles once every slot is taken; e.g. 8 slots in use grow it to 16.
                size >= current.size -> current.copyOf(current.size * 2).also { this.pool = it }
                else -> current
            }
            var index = this.index
            // Scans round-robin from the last position, creating items in empty slots, until one
            // accepts allocation.
            do {
                item = pool[index]
                    ?: create().also { pool[index] = it }
                if (++index >= pool.size) index = 0
            } while (!item.tryAllocate(this))
            this.index = index
            size++
        }
        return item
    }

    fun recycle(item: PoolItem) {
        // Continuations are collected under the lock and resumed outside it, so resumed code runs
        // without holding the pool.
        val cont: Array<Continuation<Unit>?> = synchronized(this) {
            size--
            if (size == 0) index = 0
            item.free(this)
        }
        cont.forEach { it?.resume(Unit) }
    }
}
