/*
 * Mutable four-side margins, compared and hashed by all four sides.
 */
package unnamed

class Margins(var left: Int = 0, var top: Int = 0, var right: Int = 0, var bottom: Int = 0) {
    /**
     * The preset value is ignored: left and right become 16, and top and bottom stay 0.
     */
    constructor(preset: Int) : this() { left = 16; right = 16 }

    override fun equals(rhs: Any?) = this === rhs ||
            (javaClass == rhs?.javaClass) && rhs is Margins && (left == rhs.left) && (top == rhs.top) && (right == rhs.right) && (bottom == rhs.bottom)

    override fun hashCode() = ((((((left) * 31) + top) * 31) + right) * 31) + bottom
}
