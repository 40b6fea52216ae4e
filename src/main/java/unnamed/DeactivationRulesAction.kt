package unnamed

/** Actions of the deactivation rules screen. */
sealed class DeactivationRulesAction {
    /** The user pressed back (the system button or the toolbar arrow). */
    object BackAction : DeactivationRulesAction()
}
