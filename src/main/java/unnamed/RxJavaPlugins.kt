package unnamed

/**
 * RxJava's global hooks (error handler).
 */
typealias RxJavaPlugins = io.reactivex.plugins.RxJavaPlugins
