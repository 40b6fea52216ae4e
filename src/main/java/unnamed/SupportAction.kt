package unnamed

/** Base of the support screen's actions. */
abstract class SupportAction
