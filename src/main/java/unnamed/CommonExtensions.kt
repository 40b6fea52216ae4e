package unnamed

/**
 * Small helpers shared across the code: a value's class name, and two floats packed into one Long
 * (the first in the upper 32 bits, the second in the lower), as [DpSize] stores its width and height.
 */
object CommonExtensions {

    @JvmStatic
    fun getClassSimpleName(value: Any): String = value.javaClass.simpleName

    @JvmStatic
    fun packFloats(first: Float, second: Float): Long =
        (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)
}
