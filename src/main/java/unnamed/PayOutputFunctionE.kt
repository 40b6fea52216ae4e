package unnamed

/**
 * A step of a stream built around [value]: kind 29 continues every item with the source [value]
 * (whatever the item), other kinds hand the item to the function [value].
 */
class PayOutputFunctionE(@JvmField val kind: Int, @JvmField val value: Any?) : Mapper2<Any?, Any?> {

    override fun apply(item: Any): Any = when (kind) {
        29 -> value!!
        else -> RxInterop.call(value, item)!!
    }
}
