package unnamed

/**
 * Outcome of an approval request as ResultMapper2 reports it: approved, or the user is banned
 * (status 422 "UserBannedError").
 */
enum class ApprovalState {
    APPROVEMENT,
    BANNED,
}
