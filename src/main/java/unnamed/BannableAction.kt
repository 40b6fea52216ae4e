package unnamed

/** An action that a banned user is refused: its three values go into [UserBannedResult]. */
open class BannableAction(val first: Any?, val second: Any?, val third: Any?)
