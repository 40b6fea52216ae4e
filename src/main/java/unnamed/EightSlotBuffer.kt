/*
 * Passes the base buffer eight slots, each built with 2 when type is 1, else 1.
 */
package unnamed

class EightSlotBuffer(type: Int, builder: BowChannelKt) :
    BaseBuffer(builder, Array<IteratorSlot>(8) { ArrayIteratorSlot(if (type == 1) 2 else 1) })
