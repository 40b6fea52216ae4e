package unnamed

/** The web page navigated to the address that closes it. */
object CloseUrl : UrlBase()
