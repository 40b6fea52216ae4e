package unnamed

/** A sync of fines whose error needs no message. */
object SyncEmpty : SyncResult()
