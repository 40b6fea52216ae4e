package unnamed

/** An update waiting to be applied, which SwitchCallable 4 hands back as it is (no caller builds it). */
interface PendingUpdate
