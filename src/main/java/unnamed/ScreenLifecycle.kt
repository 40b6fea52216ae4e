package unnamed

/** The coordinator that the abonement and benefit screens' effects hand their results to. */
interface ScreenLifecycle
