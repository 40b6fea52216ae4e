/*
 * A two-argument function whose behaviour is picked by kind, with shared instances for most kinds
 * held in the companion. Most kinds are fold steps over GlanceModifier elements: keeping the last
 * element of a type, splitting size modifiers from the rest, pulling out a click or action
 * modifier, counting action modifiers, or joining elements into text. The rest skip a Compose
 * group, copy a view's matrix, fail a pending DataStore update, add to a coroutine context, or
 * compare values.
 */
package unnamed

import android.graphics.Matrix
import android.view.View
import androidx.glance.GlanceModifier
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

class MultiLambda(@JvmField val kind: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kinds 2 and 29 are constructed in init blocks but stored in no field, unlike kinds 0 to 28
     * except 2.
     */
    companion object {
        @JvmField
        val SLOT_0: MultiLambda = MultiLambda(0)
        @JvmField
        val SLOT_1: MultiLambda = MultiLambda(1)

        init {
            MultiLambda(2)
        }

        @JvmField
        val SLOT_3: MultiLambda = MultiLambda(3)
        @JvmField
        val SLOT_4: MultiLambda = MultiLambda(4)
        @JvmField
        val SLOT_5: MultiLambda = MultiLambda(5)
        @JvmField
        val SLOT_6: MultiLambda = MultiLambda(6)
        @JvmField
        val SLOT_7: MultiLambda = MultiLambda(7)
        @JvmField
        val SLOT_8: MultiLambda = MultiLambda(8)
        @JvmField
        val SLOT_9: MultiLambda = MultiLambda(9)
        @JvmField
        val SLOT_10: MultiLambda = MultiLambda(10)
        @JvmField
        val SLOT_11: MultiLambda = MultiLambda(11)
        @JvmField
        val SLOT_12: MultiLambda = MultiLambda(12)
        @JvmField
        val SLOT_13: MultiLambda = MultiLambda(13)
        @JvmField
        val SLOT_14: MultiLambda = MultiLambda(14)
        @JvmField
        val SLOT_15: MultiLambda = MultiLambda(15)
        @JvmField
        val SLOT_16: MultiLambda = MultiLambda(16)
        @JvmField
        val SLOT_17: MultiLambda = MultiLambda(17)
        @JvmField
        val SLOT_18: MultiLambda = MultiLambda(18)
        @JvmField
        val SLOT_19: MultiLambda = MultiLambda(19)
        @JvmField
        val SLOT_20: MultiLambda = MultiLambda(20)
        @JvmField
        val SLOT_21: MultiLambda = MultiLambda(21)
        @JvmField
        val SLOT_22: MultiLambda = MultiLambda(22)
        @JvmField
        val SLOT_23: MultiLambda = MultiLambda(23)
        @JvmField
        val SLOT_24: MultiLambda = MultiLambda(24)
        @JvmField
        val SLOT_25: MultiLambda = MultiLambda(25)
        @JvmField
        val SLOT_26: MultiLambda = MultiLambda(26)
        @JvmField
        val SLOT_27: MultiLambda = MultiLambda(27)
        @JvmField
        val SLOT_28: MultiLambda = MultiLambda(28)

        init {
            MultiLambda(29)
        }
    }

    // Keeps the accumulator unless the current element has the wanted type
    fun pickLast(acc: Any?, cur: GlanceModifier.Element): Any? = when (kind) {
        // Used as a fold step, it yields the last element of the wanted type, or the start value
        // if none. Example: kind 5 over [Primary A, Appearance, Primary B] yields B. Kind 26 and
        // any kind not listed fall to the secondary size check.
        5 -> if (cur is PrimarySizeModifier) cur else acc
        6 -> if (cur is SecondarySizeModifier) cur else acc
        7 -> if (cur is PrimarySizeModifier) cur else acc
        8 -> if (cur is SecondarySizeModifier) cur else acc
        9 -> if (cur is PrimarySizeModifier) cur else acc
        10 -> if (cur is SecondarySizeModifier) cur else acc
        11 -> if (cur is PrimarySizeModifier) cur else acc
        12 -> if (cur is SecondarySizeModifier) cur else acc
        13 -> if (cur is AppearanceModifier) cur else acc
        14 -> if (cur is PrimarySizeModifier) cur else acc
        15 -> if (cur is SecondarySizeModifier) cur else acc
        17 -> if (cur is SecondarySizeModifier) cur else acc
        18 -> if (cur is PrimarySizeModifier) cur else acc
        19 -> if (cur is SecondarySizeModifier) cur else acc
        20 -> if (cur is PrimarySizeModifier) cur else acc
        24 -> if (cur is LayoutModifier) cur else acc
        25 -> if (cur is PrimarySizeModifier) cur else acc
        else -> if (cur is SecondarySizeModifier) cur else acc
    }

    // Moves a matching element into the first slot, chains every other one onto the second
    fun extractModifier(acc: Pair<*, *>, de: GlanceModifier.Element): Pair<Any?, Any?> = when (kind) {
        // Kind 21 looks for ClickModifier and any other kind for ActionModifier; a later match
        // replaces an earlier one in the first slot, and non-matches are appended to the modifier
        // in the second.
        21 -> if (de is ClickModifier) {
            de to acc.second
        } else {
            acc.first to (acc.second as GlanceModifier).then(de)
        }
        else -> if (de is ActionModifier) {
            de to acc.second
        } else {
            acc.first to (acc.second as GlanceModifier).then(de)
        }
    }

    // Renders nothing; only skips the group when the composer allows it
    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when the masked change bits equal 2 and the composer reports it can
                // skip; both branches behave the same.
                if ((changed and 0xb) == 2) {
                    val skippable = composer as SkippingComposer
                    if (skippable.canSkip()) {
                        skippable.skipToEnd()
                        return
                    }
                }
                val marker = ComposeGlobals.current
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skippable = composer as SkippingComposer
                    if (skippable.canSkip()) {
                        skippable.skipToEnd()
                        return
                    }
                }
                val marker = ComposeGlobals.current
                return
            }
        }
    }

    override fun invoke(a: Any?, b: Any?): Any? {
        return when (kind) {
            0 -> {
                renderContent(a as Composer, (b as Number).toInt())
                Unit
            }
            1 -> {
                renderContent(a as Composer, (b as Number).toInt())
                Unit
            }
            2 -> {
                // Overwrites the given matrix with the view's current transform.
                val view = a as View
                val matrix = b as Matrix
                matrix.set(view.matrix)
                Unit
            }
            3 -> {
                val message = a as ActorMessage
                val e = b as Throwable?
                if (message is UpdateMessage) {
                    val ack = message.ack
                    val cause = e
                        ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    val job: CompletionJob = ack as AckHandleImpl
                    job.completeWith(FailedState(cause, false))
                }
                Unit
            }
            4 -> {
                val top = a as String
                val element = b as GlanceModifier.Element
                // Fold step for text: "" and A gives "A", then "A" and B gives "A, B".
                if (top.isEmpty()) {
                    element.toString()
                } else {
                    "$top, $element"
                }
            }
            5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15 -> pickLast(a, b as GlanceModifier.Element)
            16 -> {
                val split = a as SizeSplit
                val element = b as GlanceModifier.Element
                // Each step returns a copy of the split with the element chained onto the size
                // group or the other group.
                if (element !is PrimarySizeModifier && element !is SecondarySizeModifier) {
                    split.copy(otherModifiers = split.otherModifiers.then(element))
                } else {
                    split.copy(sizeModifiers = split.sizeModifiers.then(element))
                }
            }
            17, 18, 19, 20 -> pickLast(a, b as GlanceModifier.Element)
            21, 22 -> extractModifier(a as Pair<*, *>, b as GlanceModifier.Element)
            23 -> {
                val c = (a as Number).toInt()
                val element = b as GlanceModifier.Element
                // Counts action modifiers: starting at 0 over [Action, Click, Action] yields 2.
                if (element is ActionModifier) c + 1 else c

            }
            24, 25, 26 -> pickLast(a, b as GlanceModifier.Element)
            // Per CoroutineContext.plus, an element whose key is already present replaces the
            // existing one.
            27 -> (a as CoroutineContext).plus(b as CoroutineContext.Element)
            // Kind 28 returns the first argument cast to Boolean and ignores the second; kinds
            // above 28 return a == b.
            28 -> a as Boolean
            else -> a == b
        }
    }
}
