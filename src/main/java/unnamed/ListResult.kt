package unnamed

/**
 * Base of what loading a list gives a store: the list loaded, an empty list, or the error it
 * failed with (the feedback subjects among others).
 */
abstract class ListResult : BaseSubjectAction()
