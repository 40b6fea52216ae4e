/*
 * Holds the readable bytes pos until limit of a byte array, linked to other segments in a circular
 * doubly linked list through next and prev. Segments from the no-argument constructor own a fresh
 * 8192-byte array; copies from sharedCopy view the same array, do not own it and cannot be written
 * into.
 */
package unnamed

class BufferSegment {

    val data: ByteArray
    var pos: Int = 0
    var limit: Int = 0
    var shared: Boolean
    val owner: Boolean

    var next: BufferSegment? = null
    var prev: BufferSegment? = null

    constructor() {
        this.data = ByteArray(8192)
        this.owner = true
        this.shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = false
    }

    fun pop(): BufferSegment? {
        // A segment whose next is itself is alone in its ring, so null is returned instead of
        // itself.
        val result = if (next !== this) next else null

        prev!!.next = next
        next!!.prev = prev

        next = null
        prev = null

        return result
    }

    fun push(segment: BufferSegment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    fun sharedCopy(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true)
    }

    fun writeTo(sink: BufferSegment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }

        // When the bytes do not fit after limit, the unread bytes are moved to the front first;
        // for example, pos 8000, limit 8100 and byteCount 200 give 100 + 200 = 300 ≤ 8192, so 100
        // bytes shift to index 0 and the copy starts at 100.
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }

        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}
