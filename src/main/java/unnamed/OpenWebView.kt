package unnamed

/** Asks to open the web page whose address or text is [url] ([ResourceMappingLambda] 5). */
data class OpenWebView(val url: String)
