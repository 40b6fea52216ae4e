package unnamed

/** The grant payment screen's step ([GrantPayScreenState]), under the name its store and effects use. */
typealias GrantPayStep = GrantPayScreenState
