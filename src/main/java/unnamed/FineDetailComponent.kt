package unnamed

/**
 * The fine detail screen's component, built per fine by [ViewModelGraph] (which the screen reads
 * its providers from).
 */
interface FineDetailComponent
