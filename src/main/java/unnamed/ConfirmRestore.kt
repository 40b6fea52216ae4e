package unnamed

/** Restore password: the user confirmed the restore on the tab [selectTab]. */
data class ConfirmRestore(val selectTab: RecoveryMethod?) : AuthRequest()
