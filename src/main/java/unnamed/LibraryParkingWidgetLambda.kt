package unnamed

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The library half of what stood under the name ParkingWidgetLambda (kinds 0-5): the slot-table edits
 * of the copied Compose runtime (remove and close the current group, release the slots, reset,
 * advance, move to the start). Nothing in the app passes these kinds; the app's own kinds stay in
 * ParkingWidgetLambda, the widget's composable content (15-19) in ParkingWidgetContentLambda.
 */
class LibraryParkingWidgetLambda(@JvmField val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun applySlotChange(applier: TreeApplier, slots: Screen, rememberManager: DataSource) {
        when (kind) {
            0 -> {
                // The current group is removed before the group is closed. Closing first would
                // close a group other than the removed one.
                WidgetComposerImpl.removeCurrentGroup(slots, applier, 0)
                slots.closeGroup()
            }
            1 -> slots.closeGroup()
            2 -> ComposeDefaults.releaseSlots(slots, rememberManager)
            3 -> {
                // A reset is refused while inserting. The failure call is followed by a throw, so
                // this branch never falls through into the reset.
                if (slots.insertCount != 0) {
                    ComposeDefaults.fail("Cannot reset when inserting".toString())
                    throw NullPointerException()
                }
                // Reset rewinds every cursor to zero after preparing, so the next pass starts at
                // the first group with no parent.
                slots.prepareReset()
                slots.currentGroup = 0
                // The gap start is derived from the group array size divided by five, minus the
                // gap length. Example: 50 entries with a gap of 4 gives a gap start of 6.
                slots.groupGapStart = slots.groups.size / 5 - slots.groupGapLen
                slots.currentSlot = 0
                slots.currentSlotEnd = 0
                slots.parent = 0
            }
            4 -> slots.advance()
            else -> slots.moveTo(0)
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Kinds 0 to 5 drive slot-table edits. Their arguments must be an applier, the slots
            // and the remember manager, in that order.
            0, 1, 2, 3, 4, 5 -> {
                applySlotChange(p1 as TreeApplier, p2 as Screen, p3 as DataSource)
                return Unit
            }
        }
        return Unit
    }

    companion object {
        @JvmField val REMOVE_AND_CLOSE_GROUP = LibraryParkingWidgetLambda(0)
        @JvmField val CLOSE_GROUP = LibraryParkingWidgetLambda(1)
        @JvmField val RELEASE_SLOTS = LibraryParkingWidgetLambda(2)
        @JvmField val RESET_SLOTS = LibraryParkingWidgetLambda(3)
        @JvmField val ADVANCE_GROUP = LibraryParkingWidgetLambda(4)
        @JvmField val MOVE_TO_START = LibraryParkingWidgetLambda(5)
    }
}
