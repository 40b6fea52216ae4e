package unnamed

/** The web page was closed by its close address ([CloseUrl]): the web flow succeeded. */
object WebSuccess : WebResult()
