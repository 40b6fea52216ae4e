package unnamed

/** The full name as a whole is wrong: [error] tells why ("" when it is right). */
class FullNameErrorReceived(val error: String) : EditFullNameAction()
