package unnamed

/** Whether two plate numbers are the same plate, written alike or not (see [VrpNormalizer.isSameVrp]). */
infix fun String?.normalizedEquals(other: String?): Boolean = VrpNormalizer.isSameVrp(this, other)
