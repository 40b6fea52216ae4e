package unnamed

/** Payment for parking: a day and time were picked in the start or end time picker. */
object OpenDateListAction : ActionBase()
