package unnamed

/**
 * The number typed into the ticket field, formatted: sent to the store as an action, and back to
 * the screen as an effect when the number came from the scanner.
 */
class PhoneNumberAction(val number: String) : BaseErrorEvent()
