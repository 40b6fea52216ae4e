package unnamed

/** An entry of the fix-parking list, at [position] in it. */
class FixParkingItem(val position: Int) : DiffItem()
