package unnamed

/**
 * The state of a job that has no completion handlers yet: new ([isActive] false) or active.
 * (Not the store's EmptyState action: ParkingUtilsKt's EMPTY_ACTIVE and EMPTY_INACTIVE are these.)
 */
class EmptyJobState(@JvmField val isActive: Boolean) {
    override fun toString(): String = "Empty{${if (isActive) "Active" else "New"}}"
}
