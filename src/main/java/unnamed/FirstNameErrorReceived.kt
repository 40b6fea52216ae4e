package unnamed

/** The first name is wrong: [error] tells why ("" when it is right). */
class FirstNameErrorReceived(val error: String) : EditFullNameAction()
