package unnamed

/** The middle name is wrong: [error] tells why ("" when it is right). */
class MiddleNameErrorReceived(val error: String) : EditFullNameAction()
