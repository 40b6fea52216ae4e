package unnamed

/** The object that a [TaggedWeakReference] refers to, of any kind. */
typealias ReferenceTarget = Any
