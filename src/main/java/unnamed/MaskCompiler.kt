package unnamed

import android.graphics.Path
import android.graphics.PointF
import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.model.animatable.AnimatableValue
import com.airbnb.lottie.utils.Utils
import com.airbnb.lottie.value.Keyframe
import com.redmadrobot.inputmask.helper.Compiler.FormatError

/**
 * The unchecked casts are needed because each use reads the same untyped items list as keyframes,
 * heap ints, trim paths or observers.
 */
@Suppress("UNCHECKED_CAST")
public class MaskCompiler : AnimatableValue<PointF, PointF> {
    /**
     * Shared storage that every method reinterprets, so callers must put in elements of the type
     * the method they call expects.
     */
    public val items: MutableList<Any?>

    /**
     * [kind] only tells apart the variants sharing this class; every variant keeps [items] as given
     */
    public constructor(items: MutableList<Any?>, kind: Int) {
        this.items = items
    }

    /**
     * Starts with an empty, growable list, so insert and the dispatch methods work on it right
     * away.
     */
    public constructor(kind: Int) {
        items = ArrayList()
    }

    public constructor(items: ArrayList<Any?>) {
        this.items = items
    }

    /**
     * Static only with exactly one keyframe; an empty list fails on the index, not with false.
     */
    override fun isStatic(): Boolean =
        items.size == 1 && (items[0] as Keyframe<*>).isStatic()

    override fun createAnimation(): BaseKeyframeAnimation<PointF, PointF> {
        val keyframes = items as List<Keyframe<PointF>>
        // Only the first keyframe decides which animation is built; the others are not checked.
        if ((keyframes[0] as Keyframe<*>).isStatic()) {
            return PointKeyframeAnimation(keyframes)
        }
        return PathKeyframeAnimation(keyframes)
    }

    override fun getKeyframes(): List<Keyframe<PointF>> = items as List<Keyframe<PointF>>

    /**
     * Insert element to the binary max-heap, unless it equals the first or the last stored element
     * @param value int
     */
    public fun insert(value: Int) {
        // Treated as an array-backed binary max-heap in which the root at index 0 is the largest
        // element.
        val heap = items as MutableList<Int>
        // Only the first and last entries are compared, so a copy of a value stored in the middle
        // still goes in.
        if (heap.isNotEmpty() && (heap.first() == value || heap.last() == value)) {
            return
        }

        var pos = heap.size
        heap.add(value)

        while (pos > 0) {
            // Parent index is (pos - 1) / 2; for pos 4: (5 >>> 1) - 1 = 1.
            val leftPos = (pos + 1).ushr(1) - 1
            val leftValue = heap.get(leftPos)

            // Stops sifting up once the parent is at least as large, which keeps the heap order.
            if (value <= leftValue) {
                break
            }

            // The parent moves down into the gap, and value is written once at the end.
            heap.set(pos, leftValue)
            pos = leftPos
        }

        heap.set(pos, value)
    }

    /**
     * Applies every visible trim path to [path], last one first
     */
    public fun applyTrimPaths(path: Path) {
        val contents = items as List<TrimPathContent?>

        // Walks from the last index to the first, so the last trim path is applied first.
        for (i in contents.indices.reversed()) {
            val trimPath = contents[i]
            if (trimPath != null && !trimPath.isHidden) {
                // Start and end are percentages and offset is in degrees; start 50 becomes 0.5 and
                // offset 90 becomes 0.25.
                Utils.applyTrimPathIfNeeded(
                        path,
                        (trimPath.start as FloatKeyframeAnimation).floatValue / 100.0f,
                        (trimPath.end as FloatKeyframeAnimation).floatValue / 100.0f,
                        (trimPath.offset as FloatKeyframeAnimation).floatValue / 360.0f
                )
            }
        }
    }

    /**
     * Throws [FormatError] if format is incorrect
     * Parse mask from string, one character at a time
     * @param mask String
     */
    public fun parse(mask: String, valuable: Boolean, fixed: Boolean, lastCharacter: Char?): MaskNode {
        // An empty rest of the mask ends the node chain.
        if (mask.isEmpty()) {
            return EndNode()
        }

        val char = mask.first()
        // A bracket or backslash is a control character only when the previous character is not a
        // backslash; an escaped one falls through as a plain character.
        when (char) {
            '[' -> if ('\\' != lastCharacter) return parse(mask.drop(1), true, false, char)
            '{' -> if ('\\' != lastCharacter) return parse(mask.drop(1), false, true, char)
            ']' -> if ('\\' != lastCharacter) return parse(mask.drop(1), false, false, char)
            '}' -> if ('\\' != lastCharacter) return parse(mask.drop(1), false, false, char)
            '\\' -> if ('\\' != lastCharacter) return parse(mask.drop(1), valuable, fixed, char)
        }

        // Inside square brackets each character must name a value type.
        if (valuable) {
            when (char) {
                '0' -> return ValueNode(parse(mask.drop(1), true, false, char), NumericType())
                'A' -> return ValueNode(parse(mask.drop(1), true, false, char), LiteralType())
                '_' -> return ValueNode(parse(mask.drop(1), true, false, char), AlphaNumericType())
                '\u2026' -> {
                    // the ellipsis takes over the type of the character before it
                    val type: ValueType = when (lastCharacter) {
                        '0', '9' -> NumericType()
                        'A', 'a' -> LiteralType()
                        '_', '-' -> AlphaNumericType()
                        '\u2026' -> AlphaNumericType()
                        '[' -> AlphaNumericType()
                        else -> {
                            // With no known type before the ellipsis, only the first custom
                            // notation is checked before FormatError.
                            val iterator = items.iterator()
                            if (iterator.hasNext()) {
                                requireNotNull(iterator.next())
                            }
                            throw FormatError()
                        }
                    }
                    return ValueNode(type)
                }
                '9' -> return OptionalValueNode(parse(mask.drop(1), true, false, char), OptionalNumericType())
                'a' -> return OptionalValueNode(parse(mask.drop(1), true, false, char), OptionalLiteralType())
                '-' -> return OptionalValueNode(parse(mask.drop(1), true, false, char), OptionalAlphaNumericType())
            }

            // no built-in type fits: fall back to the custom notations
            val iterator = items.iterator()
            // Only the first custom notation is checked before FormatError is thrown.
            if (iterator.hasNext()) {
                requireNotNull(iterator.next())
            }
            throw FormatError()
        }

        if (fixed) {
            // Inside curly braces, characters become fixed nodes.
            return FixedNode(parse(mask.drop(1), false, true, char), char)
        }

        // Outside any brackets, characters become free nodes.
        return FreeNode(parse(mask.drop(1), false, false, char), char)
    }

    /**
     * Notifies the observers, last one first, that items were inserted
     * @param item group the items belong to
     * @param position position of the first item
     * @param count number of items
     */
    public fun dispatchInserted(
            item: GroupieItem,
            position: Int,
            count: Int
    ) {
        val listeners = items as List<GroupieObserver>

        for (i in listeners.indices.reversed()) {
            listeners[i].onItemInserted(item, position, count)
        }
    }

    /**
     * Notifies the observers, last one first, that items were changed
     * @param item group the items belong to
     * @param iPos position of the first item
     * @param count number of items
     * @param payload change payload
     */
    public fun dispatchChanged(
            item: GroupieItem,
            iPos: Int,
            count: Int,
            payload: Any?
    ) {
        val listeners = items as List<GroupieObserver>

        for (i in listeners.indices.reversed()) {
            listeners[i].onItemChanged(item, iPos, count, payload)
        }
    }

    /**
     * Notifies the observers, last one first, that items were removed
     * @param item group the items belong to
     */
    public fun dispatchRemoved(
            item: GroupieItem,
            position: Int,
            count: Int
    ) {
        val listeners = items as List<GroupieObserver>

        for (i in listeners.indices.reversed()) {
            listeners[i].onItemRemoved(item, position, count)
        }
    }

    /**
     * Notifies the observers, last one first, that an item was moved
     * @param item group the item belongs to
     */
    public fun dispatchMoved(
            item: GroupieItem,
            iPos: Int,
            count: Int
    ) {
        val listeners = items as List<GroupieObserver>

        for (i in listeners.indices.reversed()) {
            listeners[i].onItemMoved(item, iPos, count)
        }
    }

    /**
     * Get and remove the largest element from the binary max-heap, along with its copies
     * @return int
     */
    public fun poll(): Int {
        val heap = items as MutableList<Int>
        // With an empty heap, runtimeError is reached before first() is read.
        if (heap.size <= 0) {
            throw RuntimeException("Set is empty")
        }

        // The root is the largest value, so this holds the maximum even though it is named min.
        val min = heap.first()
        while (true) {
            // Removes every copy of the root: each pass moves the last element to the root and
            // sifts it down.
            if (heap.isNotEmpty() && heap.first() == min) {
                heap[0] = heap.last()
                heap.removeAt(heap.lastIndex)

                heap.bubbleDown()
                continue
            }
            return min
        }
    }

    private fun MutableList<Int>.bubbleDown() {
        val len = size
        // Only indices below size / 2 have a left child; for size 7, indices 0 to 2.
        val half = len.ushr(1)
        var pos = 0

        while (pos < half) {
            val value = get(pos)
            // Left child index is 2 * pos + 1.
            val index = (pos + 1) * 2 - 1
            val indexValue = get(index)

            if (index + 1 < len) {
                val rightValue = get(index + 1)

                // When the right child is larger, it is the one to swap with.
                if (rightValue > indexValue) {
                    if (rightValue > value) {
                        set(pos, rightValue)
                        set((pos + 1) * 2, value)
                        pos = (pos + 1) * 2
                        continue
                    }
                    break
                }
            }

            // Swaps with the left child when it exceeds the current value; otherwise the heap
            // order already holds.
            if (indexValue > value) {
                set(pos, indexValue)
                set(index, value)
                pos = index
                continue
            }
            break
        }
    }
}
