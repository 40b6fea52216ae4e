/*
 * Identifies a work spec together with its generation; equality and hash use both fields, so one
 * id with two generations counts as two keys.
 */
package unnamed

class WorkGenerationalId(
    @JvmField val workSpecId: String,
    @JvmField val generation: Int
) {
    override fun toString() = "WorkGenerationalId(workSpecId=$workSpecId, generation=$generation)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is  WorkGenerationalId) return false

        if (workSpecId != other.workSpecId) return false
        return generation == other.generation
    }

    override fun hashCode() =  workSpecId.hashCode() * 31 + generation
}
