package unnamed

/**
 * A Galois field GF(size) for Reed-Solomon coding, built from its [primitive] polynomial: the
 * exponent and logarithm tables, and the polynomials 0 and 1 over it ([DataHolder2] kind 10).
 * [generatorBase] is the exponent of the generator polynomial's first root ([DEFAULT] is the
 * QR code's field, x^8 + x^4 + x^3 + x^2 + 1 with base 0).
 */
class GaloisField(val primitive: Int, val size: Int, val generatorBase: Int) {

    @JvmField
    val expTable = IntArray(size)

    @JvmField
    val logTable = IntArray(size)

    val zero: DataHolder2

    val one: DataHolder2

    init {
        var x = 1
        for (i in 0 until size) {
            expTable[i] = x
            x *= 2
            if (x >= size) {
                x = (x xor primitive) and (size - 1)
            }
        }
        for (i in 0 until size - 1) {
            logTable[expTable[i]] = i
        }
        zero = DataHolder2(this, intArrayOf(0))
        one = DataHolder2(this, intArrayOf(1))
    }

    /** The product of [a] and [b] in the field. */
    fun multiply(a: Int, b: Int): Int =
        if (a == 0 || b == 0) 0 else expTable[(logTable[a] + logTable[b]) % (size - 1)]

    /** The multiplicative inverse of [a]; 0 has none. */
    fun inverse(a: Int): Int {
        if (a == 0) throw ArithmeticException()
        return expTable[size - logTable[a] - 1]
    }

    override fun toString(): String = "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')'

    companion object {
        @JvmField
        val DEFAULT = GaloisField(0x011D, 256, 0)
    }
}
