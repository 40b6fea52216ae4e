package unnamed

/** Effect of the enter-ticket screen: no complete number, the continue button is disabled. */
object ButtonDisabled
