package unnamed

/** Effect of the enter-ticket screen: the cost is being loaded, the loader shows. */
object ShowLoading
