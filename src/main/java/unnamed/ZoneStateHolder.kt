/*
 * Holds the start-time editing state, starting Empty, with the hour and minute seeded from the
 * initial alignment.
 */
package unnamed

class ZoneStateHolder : BaseStateHolder<EditZoneStartTimeState>() {

    override var state: EditZoneStartTimeState = EditZoneStartTimeState.Empty

    var selectedHour: Int = alignment.initialAlignment.hour()

    var selectedMinute: Int = alignment.initialAlignment.minute()

}
