package unnamed

/** Event of the full name screen: show [lastName] in the last name field. */
class LastNameItem(val lastName: String) : BaseState2()
