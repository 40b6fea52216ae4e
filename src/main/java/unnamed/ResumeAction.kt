package unnamed

/** The benefits screen came to the front: its grants are loaded again. */
object ResumeAction : ActionBase()
