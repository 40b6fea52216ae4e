package unnamed

/**
 * What the restore-password screen sends to its store (city, channel, e-mail or phone typed, the
 * confirm press) and what its sources answer: the screen's [AuthRequest]s.
 */
typealias RestorePasswordAction = AuthRequest
