/*
 * An adapter action carrying an id and optional params, with value equality and hashing over both
 * fields, so equal pairs compare equal.
 */
package unnamed

class AdapterItemClickListenerAction3(
    val id: String,
    val params: Any?
) : AdapterAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdapterItemClickListenerAction3) return false

        if (id != other.id) return false
        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // A null params adds 0 to the hash.
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdapterItemClickListenerAction(id=$id, params=$params)"
    }
}
