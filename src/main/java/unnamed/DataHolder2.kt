/*
 * Holds a value whose meaning depends on kind: for kind 10 it acts as a polynomial over a
 * GaloisField, and for kind 5 as a pair compared by value. The polynomial constructor drops
 * leading zero coefficients, and getDegree, isZero and getCoefficient rely on that when they read
 * the array directly. addOrSubtract, multiply and evaluate build on those readers and leave this
 * holder unchanged; they return a new holder, this, the other operand or the field's zero. equals
 * and hashCode compare by value only for kind 5; every other kind keeps identity.
 */
package unnamed

/**
 * kind decides what source and target hold: kind 5 is a pair (source first, target second),
 * kind 10 a polynomial over a GaloisField whose coefficients target holds, highest degree first.
 * The other kinds that were merged into this class stand in their own classes now (AesByteCipher,
 * WheelItemFormatter, FragmentLifecycleSubscriber, NamedExecutor, WorkPreferenceStore,
 * VersionTagsTuple, CodewordColumn, TextViewSourceHolder, WorkTokenRegistry, ParserKindHolder).
 */
open class DataHolder2 {
    /**
     * The polynomial methods cast source to GaloisField and target to IntArray, so calling them on
     * any kind but 10 throws ClassCastException.
     */
    var kind: Int
    var source: Any? = null
    var target: Any? = null

    /**
     * Example: [0, 0, 3, 1] becomes [3, 1] with degree 1, and [0, 0] becomes [0], the zero
     * polynomial; an empty array throws IllegalArgumentException.
     */
    constructor(gf: GaloisField, coefficients: IntArray) {
        this.kind = 10
        this.source = gf

        if (coefficients.size == 0) {
            throw IllegalArgumentException()
        } else {
            val length = coefficients.size

            // Strip leading zero coefficients
            if (length > 1 && coefficients[0] == 0) {
                var firstNonZero = 1
                while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                    firstNonZero++
                }
                if (firstNonZero == length) {
                    this.target = intArrayOf(0)
                } else {
                    this.target = IntArray(length - firstNonZero)
                    System.arraycopy(
                        coefficients, firstNonZero, this.target as IntArray, 0, (this.target as IntArray).size
                    )
                }
            } else {
                // With no leading zero the caller's array is held as it is, not copied, so later
                // writes to it change this polynomial.
                this.target = coefficients
            }
        }

    }

    constructor(kind: Int, value: Any?) {
        this.kind = kind
        // Kind 8 gets only a map and leaves source null. Every other kind gets fresh state
        // objects. (Kind 4's lock and insertion-ordered map are WorkTokenRegistry's now.)
        if (kind == 8) {
            this.target = HashMap<Any?, Any?>()
        } else {
            this.source = SourceState()
            this.target = TargetState()
        }
    }

    /**
     * Both operands must share an equal field. Coefficients are combined by XOR after aligning
     * them on the lowest degree, so this one method serves for both sum and difference.
     */
    fun addOrSubtract(other: DataHolder2): DataHolder2 {
        if ((this.source as GaloisField) != (other.source as GaloisField)) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }

        // The swap lets the loop below index the shorter array without a bounds check.
        var smallerCoefficients: IntArray = this.target as IntArray
        var largerCoefficients: IntArray = other.target as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }

        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

        // Example: [1, 2, 3] with [5, 6] gives lengthDiff 1 and sumDiff [1, 2 xor 5 = 7, 3 xor 6 =
        // 5]. When high terms cancel, as in [4, 1] with [4, 2] giving [0, 3], the constructor
        // strips the result to [3].
        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff].xor(largerCoefficients[i])
        }

        return DataHolder2(this.source as GaloisField, sumDiff)
    }

    /**
     * Evaluates by Horner's method. x = 0 short-cuts to the constant term, and x = 1 to the XOR of
     * all coefficients, since every power of 1 is 1.
     */
    fun evaluate(x: Int): Int {
        if (x == 0) {
            return getCoefficient(0)
        }
        val size = (this.target as IntArray).size
        if (x == 1) {

            var result = 0;

            for (coefficient in this.target as IntArray) {
                val field = GaloisField.DEFAULT
                result = result.xor(coefficient);
            }

            return result;
        }
        // For coefficients [a, b, c] the loop yields a, then x·a xor b, then x·(x·a xor b) xor c,
        // with products taken in the field.
        var result = (this.target as IntArray)[0]
        for (i in 1 until size) {
            result = (this.source as GaloisField).multiply(x, result).xor((this.target as IntArray)[i])
        }
        return result
    }

    final override fun equals(obj: Any?): Boolean {
        // Only kind 5 compares by value, and it matches a Pair2 or another kind-5 DataHolder2
        // with equal first and second. hashCode follows the same rule, counting null as 0.
        if (this.kind != 5) return super.equals(obj)
        if (obj is DataHolder2) return obj.kind == 5 && obj.source == this.source && obj.target == this.target
        if (obj !is Pair2) return false
        return obj.first == this.source && obj.second == this.target
    }

    final override fun hashCode(): Int {
        if (this.kind != 5) {
            return super.hashCode()
        }
        val result = 0
        return result xor (  this.source?.hashCode() ?: 0  ) xor  (this.target?.hashCode()?: 0)
    }

    /**
     * Scalar 0 returns the field's zero and scalar 1 returns this very object. Any other scalar
     * multiplies each coefficient in the field, and the constructor then strips any zero leading
     * terms.
     */
    fun multiply(scalar: Int): DataHolder2 {
        if (scalar == 0) {
            return (this.source as GaloisField).zero
        }
        if (scalar == 1) {
            return this
        }
        val length = (this.target as IntArray).size
        val product = IntArray(length)
        for (i in 0 until length) {
            product[i] = (this.source as GaloisField).multiply((this.target as IntArray)[i], scalar)
        }
        return DataHolder2(this.source as GaloisField, product)
    }

    /**
     * Kind 5 prints as "Pair{first second}". Kind 10 prints its nonzero terms from the highest
     * degree down, writing each coefficient as a power of a taken from the field's logTable.
     */
    override fun toString(): String {
        when (this.kind) {
            5 -> return "Pair{" + this.source + " " + this.target + "}"
            10 -> {
                if (isZero()) {
                    return "0"
                }
                val result = StringBuilder(getDegree() * 8)
                for (degree in getDegree() downTo 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            if (degree == getDegree()) {
                                result.append("-")
                            } else {
                                result.append(" - ")
                            }
                            coefficient = -coefficient
                        } else if (result.length > 0) {
                            result.append(" + ")
                        }
                        // A coefficient of 1 is omitted except on the constant term. For example,
                        // a degree-2 term with coefficient 1 prints as "x^2", and a constant whose
                        // logTable entry is 3 prints as "a^3".
                        if (degree == 0 || coefficient != 1) {
                            val field = this.source as GaloisField
                            if (coefficient == 0) {
                                throw IllegalArgumentException()
                            }
                            val alphaPower = field.logTable[coefficient]
                            if (alphaPower == 0) {
                                result.append('1')
                            } else if (alphaPower == 1) {
                                result.append('a')
                            } else {
                                result.append("a^")
                                result.append(alphaPower)
                            }
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                result.append("x^")
                                result.append(degree)
                            }
                        }
                    }
                }
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Degrees count from the end of the array: for [3, 1], degree 0 gives 1 and degree 1 gives 3.
     * A degree above getDegree() throws an index exception.
     */
    fun getCoefficient(degree: Int): Int {
        return (this.target as IntArray)[(this.target as IntArray).size - 1 - degree]
    }

    fun getDegree(): Int {
        return (this.target as IntArray).size - 1
    }

    /**
     * This check is only valid because the constructor strips leading zeros, which leaves [0] as
     * the only array with a zero first entry.
     */
    fun isZero(): Boolean {
        return (this.target as IntArray)[0] == 0
    }

}
