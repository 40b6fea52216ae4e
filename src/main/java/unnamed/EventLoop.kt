/*
 * Tracks how many users a task dispatcher has and keeps queued tasks in a growable ring buffer,
 * running them one at a time. Unconfined uses add 2^32 to useCount and other uses add 1, so one
 * Long holds both counts. After any non-unconfined use has been counted, a decrement that brings
 * the count to zero or below calls shutdown. enqueue appends at the tail, and processNextTask
 * removes the task at the head and runs it.
 */
package unnamed

abstract class EventLoop : TaskDispatcher() {
    private var useCount = 0L

    private var shutdownRequested = false

    // Unconfined tasks, kept in a ring buffer
    private var queue: TaskQueue? = null

    /**
     * Example: useCount = 2^32 + 3 gives true, and 3 gives false.
     */
    val isUnconfinedLoopActive: Boolean get() = useCount >= delta

    abstract fun nextTime(): Long

    abstract val thread: Thread

    fun incrementUseCount(unconfined: Boolean) {
        useCount += if (unconfined) delta else 1L
        if (!unconfined) shutdownRequested = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) delta else 1L
        if (useCount > 0L) return
        if (shutdownRequested) shutdown()
    }

    abstract fun shutdown()

    @Suppress("UNCHECKED_CAST")
    fun enqueue(task: QueuedTask) {
        var queue = this.queue
        if (queue == null) {
            queue = TaskQueue(1)
            this.queue = queue
        }
        val elements = queue.elements as Array<Any?>
        val tail = queue.tail
        elements[tail] = task
        // The capacity starts at 1 and only doubles, so masking with size - 1 wraps the index. For
        // example, with size 4 and tail 3 the new tail is 0.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        // Buffer is full: double it and move head to index 0
        if (queue.tail == head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Copies head..end to the front and then 0..head after it, which keeps FIFO order. For
            // example, the first enqueue into size 1 fills the slot, growth gives size 2, head 0
            // and tail 1.
            elements.copyInto(newElements, startIndex = head)
            val current = queue.elements as Array<Any?>
            val currentHead = queue.head
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun processNextTask(): Boolean {
        val queue = this.queue ?: return false
        val head = queue.head
        var next: Any? = null
        if (head != queue.tail) {
            val elements = queue.elements as Array<Any?>
            next = elements[head]
            // Nulling the slot stops the buffer from holding on to a task it has already handed
            // out.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            if (next == null) {
                throw NullPointerException("null cannot be cast to non-null type T of kotlinx.coroutines.internal.ArrayQueue")
            }
        }
        // If the queue is missing or empty, nothing runs and the method returns false.
        val task = next as QueuedTask? ?: return false
        task.run()
        return true
    }

    open fun scheduleResumeAfterDelay(timeMillis: Long, task: ScheduledTask) {
        SharedExecutor.reschedule(timeMillis, task)
    }

    companion object {
        const val BASE_TIME = 0

        // Unconfined uses are counted in the upper 32 bits of useCount
        private const val delta: Long = 1L shl 32
    }
}
