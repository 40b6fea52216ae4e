package unnamed

/** Effect of the enter-ticket screen: loading is over, the loader hides. */
object HideLoading
