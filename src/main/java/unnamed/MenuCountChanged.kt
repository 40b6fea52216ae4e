package unnamed

/** The count shown at the menu item of [type] changed to [count] (null hides it). */
class MenuCountChanged(val type: MopUpdateType, val count: Int?) : AccountState()
