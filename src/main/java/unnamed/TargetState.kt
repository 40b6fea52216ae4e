package unnamed

/** The second of the two fresh state objects that DataHolder2 (a kind other than 8) starts with. */
class TargetState
