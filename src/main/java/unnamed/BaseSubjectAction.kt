package unnamed

/**
 * Base of the actions of the feedback screen's store (the chosen feedback subject, text and email
 * changes, send clicks, errors).
 */
abstract class BaseSubjectAction : Action()
