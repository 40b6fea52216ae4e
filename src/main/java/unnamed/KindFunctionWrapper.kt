package unnamed

/**
 * A step of the location streams ([LocationStreamSupplier]) as the RxJava function its operator
 * takes: [fn] runs as map, as flatMap/switchMap (its result is the inner stream) or as filter (its
 * result is the Boolean); [kind] numbers the step.
 */
class KindFunctionWrapper<R>(@JvmField val kind: Int, @JvmField val fn: (Any?) -> R) :
    io.reactivex.functions.Function<Any?, R>, io.reactivex.functions.Predicate<Any?> {

    override fun apply(value: Any): R = fn(value)

    override fun test(value: Any): Boolean = fn(value) as Boolean
}

/** The same step wrapper under the numbering of the secondary map's stream. */
typealias KindFunctionAdapter<R> = KindFunctionWrapper<R>
