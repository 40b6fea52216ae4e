package unnamed

/** The action was refused: the user is banned. */
data class UserBannedResult(val first: Any?, val third: Any?, val second: Any?)
