package unnamed

/** Effect of the enter-ticket screen: [message] is shown to the user. */
class ShowMessage(val message: String)
