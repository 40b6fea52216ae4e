package unnamed

/** The restore-password screen's tabs (by email, by phone): the recovery channel. */
typealias RecoveryMethod = RecoveryChannel
