package unnamed

import javax.inject.Provider

/**
 * The provider type of the component's own graph, as the switching providers implement and take
 * it; each one is also a [Provider], so the component hands it wherever a Provider is asked for.
 */
fun interface InternalProvider<T> : Provider<T>
