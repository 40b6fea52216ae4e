/*
 * Represents one byte string held across several byte arrays, locating each logical byte through
 * the directory of cumulative end offsets and per-array start positions. Comparisons, hashing,
 * digests and buffer writes walk the segments in order, mapping a logical position to a segment,
 * its logical offset and an index into its array. Base64, toString and lowercasing instead flatten
 * everything with toByteArrayCopy first.
 */
package unnamed

import java.security.MessageDigest

class SegmentedByteString : ByteString {
    @Transient
    val segments: Array<ByteArray>

    // The first segments.size entries are the cumulative end offsets of the segments, the next
    // segments.size entries are the start positions of the data inside each segment array.
    @Transient
    val directory: IntArray

    /**
     * The superclass gets the empty ByteString's data, so the overrides read segments and
     * directory instead. Segments must be non-empty, since size() reads directory[segments.size -
     * 1].
     */
    constructor(segments: Array<ByteArray>, directory: IntArray) : super(ByteString.EMPTY.data) {
        this.segments = segments
        this.directory = directory
    }

    override fun byteAt(pos: Int): Byte {
        checkOffsetAndCount((this.directory[segments.size - 1]).toLong(), pos.toLong(), 1)
        val segment = segmentIndex(pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos: Int = directory[segments.size + segment]
        // With segments of 3 and 4 bytes starting at array indexes 2 and 0, directory is [3, 7, 2,
        // 0]. Pos 5 lies in segment 1, with offset 3 and start 0, so it reads segments[1][2].
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    override fun size(): Int {
        // The last cumulative end offset is the total size.
        return directory[segments.size - 1]
    }

    override fun toByteArray(): ByteArray = toByteArrayCopy()

    fun toByteArrayCopy(): ByteArray {
        val result = ByteArray(size())
        var segmentOffset = 0
        var pos = 0
        for (s in segments.indices) {
            val segmentPos: Int = directory[segments.size + s]
            val nextSegmentOffset: Int = directory[s]
            // A segment's byte count is its cumulative end minus the previous end. With directory
            // [3, 7, 2, 0], this copies indexes 2 until 5 of the first array to result 0 until 3,
            // then indexes 0 until 4 of the second array to result 3 until 7.
            val byteCount = nextSegmentOffset - segmentOffset
            segments[s].copyInto(
                destination = result,
                destinationOffset = pos,
                startIndex = segmentPos,
                endIndex = segmentPos + byteCount
            )
            pos += byteCount
            segmentOffset = nextSegmentOffset
        }
        return result
    }

    override fun base64(): String {
        return ByteString(toByteArrayCopy()).base64()
    }

    override fun utf8(): String = throw NullPointerException()

    override fun digest(algorithm: String): ByteString {
        val messageDigest = MessageDigest.getInstance(algorithm)
        var segmentOffset = 0
        for (s in segments.indices) {
            val segmentPos: Int = directory[segments.size + s]
            val nextSegmentOffset: Int = directory[s]
            // Feeding each slice in order gives the same digest as the flattened bytes without
            // building a copy. An unknown algorithm name makes getInstance throw
            // NoSuchAlgorithmException.
            messageDigest.update(segments[s], segmentPos, nextSegmentOffset - segmentOffset)
            segmentOffset = nextSegmentOffset
        }
        val digestBytes = messageDigest.digest()
        return ByteString(digestBytes)
    }

    override fun rangeEquals(
        thisPos: Int,
        otherPos: Int,
        other: ByteArray,
        byteCount: Int
    ): Boolean {
        // Out-of-range positions, or a count longer than either side, return false rather than
        // throwing; subtracting byteCount keeps large positions from overflowing.
        if (
            thisPos < 0 ||
            thisPos > size() - byteCount ||
            otherPos < 0 ||
            otherPos > other.size - byteCount
        ) {
            return false
        }

        var otherPos = otherPos
        val thisLimit = thisPos + byteCount
        var segmentIndex = segmentIndex(thisPos)
        var thisPos = thisPos
        while (thisPos < thisLimit) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos = directory[segments.size + segmentIndex]
            val pos = segmentPos + (thisPos - segmentOffset)
            // Each pass compares only the part inside the current segment. For thisPos 1 and
            // byteCount 4 with directory [3, 7, 2, 0], the first pass compares 2 bytes from array
            // index 3 of segment 0, and the second pass compares 2 bytes from index 0 of segment
            // 1.
            val segmentLimit = minOf(thisLimit, segmentSize + segmentOffset)
            val byteCountOrSegmentSize = segmentLimit - thisPos
            val res = segments[segmentIndex]
            val equal = arrayRangeEquals(res, pos, otherPos, other, byteCountOrSegmentSize)
            if (!equal) {
                return false
            }
            otherPos += byteCountOrSegmentSize
            thisPos += byteCountOrSegmentSize
            segmentIndex++
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Equal to any ByteString of the same size and bytes, since startsWith compares the whole
        // length.
        return other is ByteString && other.size() == size() && startsWith(other, size())
    }

    override fun hashCode(): Int {
        var result = hash
        // hash is a cache where 0 means not yet computed, so content whose hash is 0 is recomputed
        // on every call.
        if (result != 0) return result

        result = 1
        var segmentOffset = 0
        for (s in segments.indices) {
            var segmentPos: Int = directory[segments.size + s]
            val nextSegmentOffset: Int = directory[s]
            val segment = segments[s]
            var i = segmentPos
            val limit = segmentPos + (nextSegmentOffset - segmentOffset)
            while (i < limit) {
                // Folds every byte in logical order, starting from 1: bytes 1 then 2 give 31 * (31
                // * 1 + 1) + 2 = 994.
                result = 31 * result + segment[i]
                i++
            }
            segmentOffset = nextSegmentOffset
        }
        hash = result
        return result
    }

    override fun startsWith(other: ByteString, byteCount: Int): Boolean {
        val remaining = size() - byteCount

        if (remaining < 0) {
            return false
        }

        val thisLimit = 0 + byteCount
        var segmentIndex = segmentIndex(0)
        var thisPos = 0
        var otherPos = 0
        while (thisPos < thisLimit) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos: Int = directory[segments.size + segmentIndex]
            val pos = segmentPos + (thisPos - segmentOffset)
            val segmentLimit = minOf(thisLimit, segmentSize + segmentOffset)
            val byteCountOrSegmentSize = segmentLimit - thisPos
            val res = segments[segmentIndex]
            // Delegates to other, passing this segment's slice as the array, so other's own
            // rangeEquals decides what happens past its end.
            val equal = other.rangeEquals(otherPos, pos, res, byteCountOrSegmentSize)
            if (!equal) {
                return false
            }
            otherPos += byteCountOrSegmentSize
            thisPos += byteCountOrSegmentSize
            segmentIndex++
        }
        return true
    }

    override fun toAsciiLowercase(): ByteString = ByteString(toByteArrayCopy()).toAsciiLowercase()

    override fun toString(): String = ByteString(toByteArrayCopy()).toString()

    override fun write(buffer: Buffer, byteCount: Int) {
        val thisLimit = 0 + byteCount
        var segmentIndex = segmentIndex(0)
        var pos = 0
        while (pos < thisLimit) {
            val segmentOffset = if (segmentIndex == 0) 0 else directory[segmentIndex - 1]
            val segmentSize = directory[segmentIndex] - segmentOffset
            val segmentPos: Int = directory[segments.size + segmentIndex]
            val segmentLimit = minOf(thisLimit, segmentSize + segmentOffset)
            val osByteCount = segmentLimit - pos
            val osClient = segmentPos + (pos - segmentOffset)
            val res = segments[segmentIndex]
            val segment = SegmentAllocator(res, osClient, osClient + osByteCount, true)
            val head = buffer.head
            // An empty buffer gets a one-node ring linking to itself; otherwise the node is pushed
            // onto head.prev, the last node of the ring.
            if (head == null) {
                segment.prev = segment
                segment.next = segment
                buffer.head = segment
            } else {
                head.prev!!.push(segment)
            }
            pos += osByteCount
            segmentIndex++
        }
        buffer.size += byteCount.toLong()
    }

    /**
     * Java serialization writes the flat ByteString returned here in place of this object, which
     * is why the fields are transient.
     */
    private fun writeReplace(): Any {
        return ByteString(toByteArrayCopy())
    }
}
