package unnamed

/**
 * A step of a stream that hands each value to [fn]: every kind maps the value with [fn] (16 for a
 * single's map step, TypedSubscriberFactory 1).
 */
class SwitchingMapper(@JvmField val kind: Int, @JvmField val fn: Any?) : Mapper2<Any?, Any?> {

    override fun apply(value: Any): Any = RxInterop.call(fn, value)!!
}
