package unnamed

/** Payment for parking: the start or end time picker was closed. */
object CloseDateListAction : ActionBase()
