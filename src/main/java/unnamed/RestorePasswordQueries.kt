package unnamed

/**
 * Parts of the restore-password screen's effects: the filters of (state, action) that choose which
 * action each effect answers, and the success effect.
 */
object RestorePasswordQueries {
    /** The user chose the city again: back to the email sign-in. */
    val outputAction: (Any?, Any?) -> Boolean = { _, action -> action is CityReference }

    /** The restore letter was sent: the email success screen opens. */
    val openEmailRestoreSuccess: (Any?, Any?) -> Boolean = { _, action -> action is RestorePasswordEmailAction }

    /** The code was sent to the phone: the code input opens. */
    val openPhoneRestorePin: (Any?, Any?) -> Boolean = { _, action -> action is RestorePinAction }

    /** A restore is asked for. */
    val restore: (Any?, Any?) -> Boolean = { _, action -> action is RestoreByMethodRequest }

    /** The restore went through, by either channel. */
    val successRestore: (Any?, Any?) -> Boolean =
        { _, action -> action is RestorePasswordEmailAction || action is RestorePinAction }

    /** Nothing is left to do on success but to let the store know it was handled. */
    val successRestoreEffect: (Any?, Any?) -> Any = { _, _ -> UnitResult.FIRST }
}
