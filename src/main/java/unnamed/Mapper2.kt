package unnamed

/**
 * A function of one value, as the app's reactive code hands them around: RxJava's [Function]
 * under the name the code gives it.
 */
interface Mapper2<T, R> : io.reactivex.functions.Function<T, R>
