package unnamed

/** What the vehicles flow tells the legal entity flow on [EmptyHolder]: a signal with no data. */
object EmptyPayload : Action2
