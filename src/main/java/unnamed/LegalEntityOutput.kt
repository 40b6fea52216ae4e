package unnamed

/**
 * How the legal entity screens leave: LegalEntityInternalCoordinator implements it, and the exit
 * effect closes the screen through that coordinator's router.
 */
interface LegalEntityOutput
