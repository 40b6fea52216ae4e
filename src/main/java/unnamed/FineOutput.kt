package unnamed

/**
 * The fine detail screen's output, that its store's effects hand navigation to (back, change the
 * pay method, a paid fine): the feature's presenter, which owns the router.
 */
interface FineOutput
