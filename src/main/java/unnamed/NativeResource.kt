/*
 * Base for resources that take a slot in a shared index table when built with a nonzero handle and
 * return their slots on release; construction and release both run under the pool lock, and handle
 * 0 gets index -1.
 */
package unnamed

abstract class NativeResource(
    var handle: Int,
    var key: NativeHandle
) {
    var index: Int

    var released: Boolean = false

    init {
        val indices: NativeHandle
        if (handle != 0) {
            indices = key
            // Uses the lowest id held by the key, or the handle itself when the key is empty
            var pinned = handle
            // A present extraIds array wins and its first element is used; the bit masks are read
            // only when it is null.
            indices.extraIds?.let { pinned = it[0] } ?: run {
                val lowBits = indices.lowerBits
                var offset = indices.baseOffset
                if (lowBits != 0L) {
                    pinned = ScreenKeys.lowestBitIndex(lowBits) + offset
                } else {
                    val highBits = indices.upperBits
                    if (highBits != 0L) {
                        // Upper bits stand for ids 64 above baseOffset, e.g. offset 10 with lowest
                        // upper bit 3 gives 77.
                        offset += 64
                        pinned = ScreenKeys.lowestBitIndex(highBits) + offset
                    }
                }
            }
            index = synchronized(NativeHandlePool.lock) {
                NativeHandlePool.indexTable.add(pinned)
            }
        } else {
            index = -1
        }
    }

    abstract fun onAcquire()

    abstract fun onRelease()

    abstract fun onReset()

    fun release() {
        synchronized(NativeHandlePool.lock) {
            onRelease()
            // Release requires the object to be a HandleBuffer; other subclasses fail this cast.
            val destroyHandle = this as HandleBuffer
            val size = destroyHandle.heldIndices.size
            for (i in 0 until size) {
                NativeHandlePool.releaseIndex(destroyHandle.heldIndices[i])
            }
            if (destroyHandle.index >= 0) {
                NativeHandlePool.releaseIndex(destroyHandle.index)
                // Setting -1 makes a second release skip freeing this object's own index again.
                destroyHandle.index = -1
            }
        }
    }

    companion object {
        @JvmStatic
        fun recycle(res: NativeResource) {
            NativeHandlePool.holder.set(res)
        }
    }
}
