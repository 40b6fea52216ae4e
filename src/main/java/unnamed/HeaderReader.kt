/*
 * Decodes compressed header data: prefix-coded integers, length-prefixed strings that may be
 * Huffman-coded, and names looked up by index, first in the fixed table xm2.a and then in a
 * dynamic table. The dynamic table fills dynamicTable from its last slot downward, so the newest
 * entry sits at nextDynamicIndex + 1. Inserts keep the sum of the entries' c within
 * maxDynamicTableByteCount by evicting the oldest entries first.
 */
package unnamed

import java.io.EOFException
import java.io.IOException

class HeaderReader(source: wn2) {
    var headerCount = 0
    var dynamicTableByteCount = 0
    val headerTableSizeSetting: Int = 4096
    var maxDynamicTableByteCount = 4096
    val insertedEntries = ArrayList<fm2>()
    val source: el5 = wz1.d(source)
    var dynamicTable: Array<fm2?> = arrayOfNulls(8)
    var nextDynamicIndex = dynamicTable.size - 1

    fun evictToRecoverBytes(bytesToRecover: Int): Int {
        var remainingBytesToRecover = bytesToRecover
        var entriesToEvict = 0
        if (remainingBytesToRecover > 0) {
            var i = dynamicTable.size - 1
            // Evicts from the oldest slot toward newer ones; e.g. slots 5, 6 and 7 with c of 10,
            // 20 and 30, and 25 to recover, evicts slot 7 only.
            while (i >= nextDynamicIndex && remainingBytesToRecover > 0) {
                val entry = dynamicTable[i]!!
                remainingBytesToRecover -= entry.c
                dynamicTableByteCount -= entry.c
                headerCount--
                entriesToEvict++
                i--
            }
            // Slides the surviving entries over the evicted slots so they stay packed against the
            // end; in the example, slots 5 and 6 move to 6 and 7.
            System.arraycopy(
                dynamicTable, nextDynamicIndex + 1, dynamicTable,
                nextDynamicIndex + 1 + entriesToEvict, headerCount
            )
            nextDynamicIndex += entriesToEvict
        }
        return entriesToEvict
    }

    @Throws(IOException::class)
    fun getName(index: Int): dy {
        if (index >= 0 && index <= xm2.a.size - 1) {
            return xm2.a[index].a
        }
        // Index xm2.a.size maps to the newest dynamic entry.
        val dynamicIndex = nextDynamicIndex + 1 + (index - xm2.a.size)
        if (dynamicIndex >= 0 && dynamicIndex < dynamicTable.size) {
            return dynamicTable[dynamicIndex]!!.a
        }
        throw IOException("Header index too large ${index + 1}")
    }

    fun insertIntoDynamicTable(entry: fm2) {
        insertedEntries.add(entry)
        val delta = entry.c
        // An entry larger than the whole budget empties the table and is not stored.
        if (delta > maxDynamicTableByteCount) {
            dynamicTable.fill(null)
            nextDynamicIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return
        }
        // Evicts just the excess: 4000 held plus 200 against a budget of 4096 recovers 104, and no
        // excess evicts nothing.
        evictToRecoverBytes(dynamicTableByteCount + delta - maxDynamicTableByteCount)
        if (headerCount + 1 > dynamicTable.size) {
            // Grow the table; existing entries move to the upper half.
            val doubled = arrayOfNulls<fm2>(dynamicTable.size * 2)
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.size, dynamicTable.size)
            // Growth happens only when every slot is full, so the old entries fill the upper half
            // and the next free slot is just below them.
            nextDynamicIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        val index = nextDynamicIndex--
        dynamicTable[index] = entry
        headerCount++
        dynamicTableByteCount += delta
    }

    @Throws(EOFException::class)
    fun readByteString(): dy {
        val firstByte = source.readByte().toInt() and 0xff
        var accumulator = 0
        // The high bit flags Huffman coding, and the low 7 bits start the length.
        val huffmanDecode = firstByte and 0x80 == 128
        val length = readInt(firstByte, 127).toLong()
        if (huffmanDecode) {
            // Huffman-coded string: walk the code tree bit by bit.
            val sink = nv()
            val root = jo2.c
            var bytesRead = 0L
            var node = root
            var accumulatorBitCount = 0
            while (bytesRead < length) {
                bytesRead += 1L
                val byteIn = source.readByte().toInt() and 0xff
                // At most 15 bits are ever pending, so bits shifted out of the Int are never
                // needed.
                accumulator = (accumulator shl 8) or byteIn
                accumulatorBitCount += 8
                while (accumulatorBitCount >= 8) {
                    // Eight pending bits pick a child; reaching a node with a null c writes its a
                    // and consumes only its b bits, otherwise all 8 bits are consumed.
                    val childIndex = (accumulator ushr (accumulatorBitCount - 8)) and 0xff
                    node = node.c!![childIndex]!!
                    if (node.c == null) {
                        sink.r0(node.a)
                        accumulatorBitCount -= node.b
                        node = root
                    } else {
                        accumulatorBitCount -= 8
                    }
                }
            }
            // Decodes what remains of the final bits and stops at padding, meaning a child that is
            // not a leaf or one needing more bits than are left.
            while (accumulatorBitCount > 0) {
                val childIndex = (accumulator shl (8 - accumulatorBitCount)) and 0xff
                val child = node.c!![childIndex]!!
                if (child.c != null || child.b > accumulatorBitCount) {
                    break
                }
                sink.r0(child.a)
                accumulatorBitCount -= child.b
                node = root
            }
            return sink.i(sink.b)
        }
        return source.i(length)
    }

    /**
     * Reads a prefix-coded integer whose first bits are in [firstByte].
     */
    @Throws(EOFException::class)
    fun readInt(firstByte: Int, prefixMask: Int): Int {
        val prefix = firstByte and prefixMask
        if (prefix < prefixMask) {
            return prefix // This was a single byte value.
        }
        // This is a multibyte value. Read 7 bits at a time.
        var result = prefixMask
        var shift = 0
        // E.g. mask 31 and prefix 31, then bytes 0x9A and 0x0A: 31 + 26 = 57, then 57 + (10 shl 7)
        // = 1337.
        while (true) {
            val b = source.readByte().toInt() and 0xff
            if (b and 0x80 == 0) { // High bit clear: this is the last byte.
                return result + (b shl shift)
            }
            result += (b and 0x7f) shl shift
            shift += 7
        }
    }

}
