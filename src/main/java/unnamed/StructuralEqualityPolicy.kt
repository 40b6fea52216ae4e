/*
 * A singleton policy: values are equivalent when == holds, two nulls included; a() does nothing.
 */
package unnamed

object StructuralEqualityPolicy : EqualityPolicy {
    override fun a() {
    }

    override fun equivalent(a: Any?, b: Any?): Boolean {
        return a == b
    }

    override fun toString(): String {
        return "StructuralEqualityPolicy"
    }
}
