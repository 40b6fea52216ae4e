package unnamed

/** Lottie's logger (debug, warning, error), as the image asset loading names it. */
typealias LogUtils = com.airbnb.lottie.utils.Logger
