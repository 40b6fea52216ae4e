package unnamed

/**
 * The paid-fine screen's way out (closing it after the fines are synced): the fines coordinator,
 * which owns the router.
 */
interface FineSuccessOutput
