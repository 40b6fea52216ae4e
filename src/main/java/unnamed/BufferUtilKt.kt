/*
 * Works on a chain of byte segments. One extension handles a line ending at a given newline index,
 * and the other walks a byte trie to find which option the buffered bytes begin with.
 */
package unnamed

import kotlin.text.Charsets

fun nv.readUtf8Line(newline: Long): String = when {
    // For newline 0 this check is skipped, so index -1 is never read; a CR before the LF makes
    // skip(2) drop both bytes.
    newline > 0 && c0(newline - 1) == '\r'.code.toByte() -> {
        k0(newline - 1L).apply { skip(2L) }
    }

    else -> {
        k0(newline).apply { skip(1L) }
    }
}

// Matches the buffered bytes against the trie in options; -1 when nothing matches,
// -2 when repeat is set and more bytes are needed to decide.
fun nv.select(options: ArrayBackedList, repeat: Boolean): Int {
    val s = this.a
    if (s == null) return if (repeat) -2 else -1

    var seg: ByteSegment? = s
    var d = s.data
    var pos = s.pos
    var limit = s.limit

    val trie = options.offsets;

    var stringIndex = 0
    var result = -1

    var hp: Int
    var next = 0
    var nextPos = 0

    loop@ while (true) {
        hp = stringIndex + 2
        val step = trie[stringIndex]
        // Each node starts with its step and its own option index (-1 if none), which is kept so
        // that a longer match that fails later still returns this shorter one.
        if (trie[stringIndex + 1] != -1) result = trie[stringIndex + 1];
        if (seg == null) break@loop

        when {
            step < 0 -> {
                // A negative step is a literal run of -step bytes that must all match; step -3 at
                // hp 2 gives trieLimit 5, compares trie[2..4] and reads next from trie[5].
                val trieLimit = hp - step

                while (true) {
                    nextPos = pos + 1
                    val byte = d[pos].toInt() and 0xff
                    val nextHp = hp + 1
                    if (byte != trie[hp]) return result
                    val under = nextHp == trieLimit

                    if (nextPos == limit) {
                        seg = seg!!.next
                        nextPos = seg!!.pos
                        limit = seg.limit
                        d = seg.data
                        // Returning to the head segment means the buffer is used up; in the middle
                        // of a run this jumps to the final return.
                        if (seg === s) {
                            if (!under) break@loop
                            seg = null
                        }
                    }
                    if (under) {
                        next = trie[nextHp]
                        break
                    }
                    pos = nextPos
                    hp = nextHp
                }
            }

            else -> {
                nextPos = pos + 1
                val byte = d[pos].toInt() and 0xff
                // A positive step lists step candidate bytes from hp up to selectLimit, each with
                // its next value step slots later, and scans them in order.
                val selectLimit = hp + step
                while (true) {
                    if (hp == selectLimit) return result
                    if (byte == trie[hp]) {
                        next = trie[hp + step]
                        if (nextPos == limit) {
                            seg = seg!!.next
                            nextPos = seg!!.pos
                            limit = seg.limit
                            d = seg.data
                            if (seg === s) {
                                seg = null
                            }
                        }
                        break;
                    } else hp++;
                }
            }
        }

        // A non-negative next is the chosen option, and a negative one is the negated index of the
        // next node.
        if (next >= 0) return next
        stringIndex = -next
        pos = nextPos
    }

    return if (repeat) -2 else result
}

val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)
