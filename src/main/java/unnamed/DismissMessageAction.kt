package unnamed

/** Payment for parking: the user message shown by the screen was dismissed. */
object DismissMessageAction : ActionBase()
