package unnamed

/** A load result other than opening the next screen (StateActionFilter 15 passes it). */
interface AlternateAction : LoadState
