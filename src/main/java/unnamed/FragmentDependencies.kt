package unnamed

import javax.inject.Provider

/**
 * The organisation selection screen's component: the provider of its store and the application
 * component that it takes its error handler from.
 */
interface FragmentDependencies {
    val storeProvider: Provider<BaseStore>
    val appComponent: Any
}
