package unnamed

/** The last name is wrong: [error] tells why ("" when it is right). */
class LastNameErrorReceived(val error: String) : EditFullNameAction()
