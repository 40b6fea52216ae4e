package unnamed

/** A result that changes nothing (an ignored error). */
object EmptyResult3 : ActionResult()
