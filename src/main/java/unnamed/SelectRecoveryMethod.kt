package unnamed

/** Restore password: the user switched to the tab [recoveryMethod]. */
data class SelectRecoveryMethod(val recoveryMethod: RecoveryMethod) : AuthRequest()
