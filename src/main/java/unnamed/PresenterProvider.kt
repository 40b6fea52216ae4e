/*
 * Supplies city selection objects, choosing which one by kind.
 */
package unnamed

import javax.inject.Provider

class PresenterProvider(private val module : MiscHelpers, private val provider : Provider<*>, private val kind : Int) : ProviderAlias {
    /**
     * Each call builds a new instance; a provider of the wrong type throws ClassCastException.
     */
    override fun get() : Any {
        return when (kind) {
            // Kind 0 wraps a Router3 in a CitySelectionRouter; any other kind wraps the mediator.
            0   -> {
                val router = provider.get() as Router3
                CitySelectionRouter(router)
            }
            else   -> {
                val mediator = provider.get() as CitySelectionAndInnerMediator
                CitySelectionInteractor(mediator)
            }
        }
    }
}
