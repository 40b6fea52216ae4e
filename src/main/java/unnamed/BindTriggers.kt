package unnamed

/**
 * The triggers (filters of state and action) of the main screen's loaders: the feature previews are
 * looked up when the main screen's store starts ([AppStore.Started], its first action).
 */
object BindTriggers {
    @JvmField val featurePreviewTrigger: (Any?, Any?) -> Boolean = { _, action -> action is AppStore.Started }
}
