package unnamed

/** Makes a value on demand (ListenWebViewAction 6 asks it once). */
fun interface ValueFactory {
    fun create(): Any?
}
