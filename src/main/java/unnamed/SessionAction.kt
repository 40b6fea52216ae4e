package unnamed

/** Outcomes of a parking session that its screen's store takes. */
abstract class SessionAction
