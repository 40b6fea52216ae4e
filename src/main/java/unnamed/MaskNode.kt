package unnamed

/** A state of a compiled mask, as the mask compiler names it. */
typealias MaskNode = InputState
