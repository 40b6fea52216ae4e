package unnamed

import io.reactivex.Single

/**
 * A step of a stream that hands each value to [fn]; [kind] picks the form the step takes:
 * 16 is a flatMap step of a single (the value that [fn] gives, as a single), other kinds map the
 * value with [fn].
 */
class SwitchingMapper(@JvmField val kind: Int, @JvmField val fn: Any?) : Mapper2<Any?, Any?> {

    override fun apply(value: Any): Any = when (kind) {
        16 -> Single.just(RxInterop.call(fn, value)!!)
        else -> RxInterop.call(fn, value)!!
    }
}
