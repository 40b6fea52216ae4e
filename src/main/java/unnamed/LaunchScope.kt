package unnamed

/** The scope that a launched block runs in. */
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
