/*
 * Packs five slot-table operations into one three-argument function chosen by kind: invoke sends
 * kinds 0 to 3 to apply with the applier, slot editor and remember tracker, and any other kind
 * draws a reservation label through a widget composer instead. first and second carry each
 * operation's own inputs, so their types depend on kind and are cast without checks.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ru.garrotor.widget.domain.Reservation

class ComposeSlotLambda(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    fun apply(applier: NodeApplier, slots: SlotEditor, rememberManager: RememberTracker) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = first as Function2<Any?, Any?, Any?>
                // Kind 0 calls the two-argument block in first on the applier's current node, with
                // second as its value.
                block.invoke(applier.currentNode(), second)
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                val block = first as Function1<Any?, Any?>
                block((second as CompositionComposer).composition)
            }

            2 -> {
                // Kind 2 moves the editor forward to the anchored group and writes into this
                // IntRef how many nodes precede it under the nearest enclosing node; the editor
                // must start before the destination.
                val nodeCountOut = first as Ref.IntRef
                val destination = slots.anchorIndex(second as SlotAnchor)
                RuntimeChecks.runtimeCheck(slots.currentGroup < destination)
                CompositionComposer.positionToParentOf(slots, applier, destination)
                val current = slots.currentGroup

                // Find the closest enclosing node group.
                var nodeParent = slots.parent
                while (nodeParent >= 0 && !slots.isNode(nodeParent)) {
                    nodeParent = slots.parentOf(nodeParent)
                }
                // Counting starts at the first group after the node parent found above.
                var index = nodeParent + 1
                var nodeIndex = 0

                // Count the nodes before the current group.
                while (index < current) {
                    // Groups for which indexInGroup holds are stepped into one at a time, and
                    // entering a node restarts the count because its children are counted apart;
                    // any other group is skipped whole, adding 1 if it is a node or its node count
                    // otherwise. For example, two skipped non-node groups holding 2 and 3 nodes
                    // give nodeIndex 5.
                    if (slots.indexInGroup(current, index)) {
                        if (slots.isNode(index)) {
                            nodeIndex = 0
                        }
                        index++
                    } else {
                        nodeIndex += if (slots.isNode(index)) {
                            1
                        } else {
                            GroupArrays.nodeCount(slots.groups, slots.groupAddress(index))
                        }
                        index += slots.groupSize(index)
                    }
                }

                // Walk forward to the destination group.
                while (slots.currentGroup < destination) {
                    if (slots.indexInGroup(destination, slots.currentGroup)) {
                        val group = slots.currentGroup
                        if (group < slots.currentGroupEnd &&
                            GroupArrays.isNode(slots.groups, slots.groupAddress(group))
                        ) {
                            // The applier descends into each node group the editor enters on the
                            // way to the destination.
                            applier.descendInto(slots.nodeAt(slots.currentGroup))
                            nodeIndex = 0
                        }
                        slots.startGroup()
                    } else {
                        // Groups off the path to the destination add the node count that skipGroup
                        // returns.
                        nodeIndex += slots.skipGroup()
                    }
                }
                RuntimeChecks.runtimeCheck(slots.currentGroup == destination)
                nodeCountOut.element = nodeIndex
            }

            3 -> {
                // Kind 3 moves the anchored group out of another SlotStore into this editor inside
                // an insert session.
                slots.beginInsert()
                val table = first as SlotStore
                val anchor = second as SlotAnchor
                slots.moveFrom(table, table.anchorIndex(anchor))
                slots.endInsert()
            }

            else -> {
                val composer = first as CompositionComposer
                TypeGuards.requireKnown(second)
                val editor = SlotStore().openEditor()
                try {
                    editor.beginInsert()
                    throw NullPointerException()
                } finally {
                    editor.close()
                }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1, 2, 3 -> apply(p1 as NodeApplier, p2 as SlotEditor, p3 as RememberTracker)

            else -> {
                val composer = p2 as WidgetComposer
                RuntimeChecks.traceMarker
                val reservationInfo = first as Reservation
                WidgetComposables.text(
                    reservationInfo.vrp.toString(), null, TextStyles.smallLabelStyle, 0, composer, 384, 10
                )
                // The star icon, after a spacer of size 4, marks the reservation whose vrp equals
                // the string in second.
                if (StringCompare.areEqual(reservationInfo.vrp, second as String?)) {
                    WidgetComposables.spacer(SpacingModifier(SpacingSize(4)), composer, 0, 0)
                    val icStar = DrawableRes.ic_star
                    ScreenKeys.image(IconPainter(icStar), null, null, 0, composer, 56, 12)
                }
            }
        }
    }
}
