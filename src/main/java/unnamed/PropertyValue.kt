package unnamed

/** A value that a [PropertyHolder] holds. */
interface PropertyValue
