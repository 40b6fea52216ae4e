package unnamed

/** The profile screens' output under the name that the effect factory gives it. */
typealias ProfileScope = ProfileOutput
