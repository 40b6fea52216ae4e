package unnamed

import androidx.lifecycle.LifecycleObserver

/**
 * A controller that binds a store to a screen; the screen adds it as an observer of its lifecycle,
 * and the controller subscribes to the store while the screen is active.
 */
interface ViewController : LifecycleObserver
