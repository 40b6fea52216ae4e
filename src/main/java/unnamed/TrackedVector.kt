package unnamed

/** An [ObjectVector] whose changes are reported to [onVectorMutated] (a layout node's children). */
class TrackedVector(@JvmField val vector: ObjectVector<*>, @JvmField val onVectorMutated: () -> Unit)
