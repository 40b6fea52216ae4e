package unnamed

/** A lifecycle event (ON_CREATE ... ON_DESTROY), as the lifecycle-aware views and registries name it. */
typealias LifecycleEvent = androidx.lifecycle.Lifecycle.Event
