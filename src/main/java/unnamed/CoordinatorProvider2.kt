/*
 * Wraps a Provider and casts what it returns by index: index 1 yields a MainPresenter, every other
 * index a MapPresenter, and a null result throws.
 */
package unnamed

import javax.inject.Provider

class CoordinatorProvider2(val module: MiscHelpers, val provider: Provider<*>, val index: Int) : ProviderAlias {
    override fun get() = when (index) {
        0 -> { provider.get() as MapPresenter }
        1 -> { provider.get() as MainPresenter }
        2 -> { provider.get() as MapPresenter }
        3 -> { provider.get() as MapPresenter }
        4 -> { provider.get() as MapPresenter }
        5 -> { provider.get() as MapPresenter }
        6 -> { provider.get() as MapPresenter }
        else -> { provider.get() as MapPresenter }
    }!!
}
