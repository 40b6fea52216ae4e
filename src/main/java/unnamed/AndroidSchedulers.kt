package unnamed

/**
 * RxAndroid's main-thread scheduler.
 */
typealias AndroidSchedulers = io.reactivex.android.schedulers.AndroidSchedulers
