package unnamed

/** The state a list's tree root starts with: the empty modifier chain. */
typealias ListInitialState = ModifierEmpty
