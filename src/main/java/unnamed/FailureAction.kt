package unnamed

/** A store's effect failed; the failure's detail is not kept. */
object FailureAction : ActionBase()
