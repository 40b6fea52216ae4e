package unnamed

/** The [type] tab of the fines screen was chosen. */
data class SelectFinesTypeAction(val type: FinesTab)
