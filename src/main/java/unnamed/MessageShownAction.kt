package unnamed

/** Payment methods: the screen showed the user message, so the state can clear it. */
object MessageShownAction : AdapterAction()
