package unnamed

/**
 * View event input
 */
class MiddleNameInput(val middleNameText: String) : EditFullNameAction()
