package unnamed

/** The email restore's success under the name that the restore screen's output gives it. */
typealias EmailAuthRequest = RestorePasswordEmailAction
