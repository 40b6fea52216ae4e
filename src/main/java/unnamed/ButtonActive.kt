package unnamed

/** Effect of the enter-ticket screen: a number is entered, the continue button becomes active. */
object ButtonActive
