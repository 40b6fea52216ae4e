package unnamed

/** Base of the actions of the legal entity limits screen's store. */
abstract class LegalEntityLimitsAction
