package unnamed

/**
 * The reservation renewal screen's output, that its store's effects hand navigation to (pay,
 * change the method, a sent request, success, exit): the feature's presenter.
 */
interface RenewalReservationOutput
