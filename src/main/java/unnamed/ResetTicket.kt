package unnamed

/**
 * Effect of the enter-ticket screen: the field's look is reset after its editing colours changed; [kind] 1
 * when there is no message to keep, 0 while an error is shown.
 */
class ResetTicket(val kind: Int = 1)
