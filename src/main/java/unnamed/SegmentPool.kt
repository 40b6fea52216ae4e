package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * A collection of unused segments.
 */
object SegmentPool {
    /** The maximum number of bytes to pool. */
    const val maxSize = 64 * 1024 // 64 KiB.

    /** The number of bytes added to the pool size by each recycled segment. */
    const val segmentSize = 8192

    /** Sentinel value marking a bucket that is currently in use. */
    val closed = BufferSegment(ByteArray(0), 0, 0, false)

    /**
     * Bucket count is the highest power of two not above twice the processor count, so masking a
     * thread id with count minus one picks a bucket.
     */
    private val hashBucketCount = Integer.highestOneBit(
        Runtime.getRuntime().availableProcessors() * 2 - 1)

    private val hashBuckets = Array(hashBucketCount) { AtomicReference<BufferSegment?>() }

    private fun firstRef() = hashBuckets[(Thread.currentThread().id and (hashBucketCount - 1).toLong()).toInt()]

    fun take(): BufferSegment {
        val firstRef = firstRef()

        // Swapping in the closed sentinel locks the bucket; every path below must write a real
        // value back or other threads see it as busy forever.
        val first = firstRef.getAndSet(closed)

        return when (first) {
            closed -> {
                // The bucket is in use by another thread
                BufferSegment()
            }
            // An empty bucket still has to be unlocked by restoring null before a fresh segment is
            // returned.
            null -> {
                firstRef.set(null)
                BufferSegment()
            }
            else -> {
                // The pooled segment's limit holds the running byte total; it is reset to zero
                // before the segment is handed out for use.
                firstRef.set(first.next)
                first.next = null
                first.limit = 0
                first
            }
        }
    }

    fun recycle(segment: BufferSegment) {
        // Only unlinked segments may be pooled, otherwise the chain stored in the bucket would
        // pick up foreign nodes.
        require(segment.next === null && segment.prev === null) { "Failed requirement." }

        // Shared segments are never pooled because their bytes may still be read elsewhere.
        if (segment.shared) return

        val firstRef = firstRef()

        val first = firstRef.get()
        if (first === closed) return // the bucket is in use by another thread
        val firstSize = first?.limit ?: 0
        // Once the bucket already holds maxSize bytes, the segment is dropped instead of pooled.
        if (firstSize >= maxSize) return

        segment.next = first
        segment.pos = 0
        // Limit records the pool's byte total, for example 8192 with one pooled segment and 16384
        // with two.
        segment.limit = firstSize + segmentSize

        var pooled = true
        // The loop retries only while the head is unchanged; if another thread replaced or locked
        // the bucket, pooling is abandoned.
        while (!firstRef.compareAndSet(first, segment)) {
            if (firstRef.get() !== first) {
                pooled = false
                break
            }
        }
        if (!pooled) {
            segment.next = null // didn't go to pool, don't chain
        }
    }
}
