package unnamed

/** Effect of the enter-ticket screen: the colours of the number field's editing line changed. */
class ReloadItem
