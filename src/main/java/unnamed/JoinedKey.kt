/*
 * Value key that pairs two values and is equal to another when both parts are equal by ==. Its
 * hash uses an enum's ordinal instead of the enum's identity hash, so enum parts hash the same
 * across runs, and null counts as 0.
 */
package unnamed

public class JoinedKey(left: Int?, right: Any?) {
    public val left: Any? = left
    public val right: Any? = right

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is JoinedKey) {
                return false
            } else {
                var joinedKey1 = other as JoinedKey?
                return if (this.left != joinedKey1!!.left) false else this.right == joinedKey1.right
            }
        }
    }

    public override fun hashCode(): Int {
        // For example, left as an enum constant with ordinal 2 and right as null give 2 * 31 + 0 =
        // 62. Equal keys still hash alike because equal enums are the same constant.
        return (if (this.left is Enum<*>) (this.left as Enum<*>).ordinal
                else if (this.left != null) this.left.hashCode()
                else 0) * 31 +
                (if (this.right is Enum<*>) (this.right as Enum<*>).ordinal
                    else if (this.right != null) this.right.hashCode()
                    else 0)
    }

    public override fun toString(): String {
        return "JoinedKey(left=" + this.left + ", right=" + this.right + ")"
    }
}
