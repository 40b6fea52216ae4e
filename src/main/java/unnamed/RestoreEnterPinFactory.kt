/*
 * Dependency provider that makes a new restore-PIN object on each get call. Kind 0 gets a
 * RestorePinPresenter built from the provided router, and any other kind gets a
 * RestoreEnterPinViewController built from the provided store.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturesignin.restoreenterpin.internal.presentation.viewcontroller.RestoreEnterPinViewController

class RestoreEnterPinFactory(private val kind: Int, private val module: ScreenModule,
        private val provider: Provider<*>
) : ProviderAlias {

    /**
     * The provider type must match the kind: a Router3 for kind 0, a RestoreEnterPinStore otherwise, or
     * the cast throws.
     */
    override fun get(): Any? {
        return when (this.kind) {
            0 -> createRestorePinPresenter()
            else -> createRestoreEnterPinViewController()
        }
    }

    private fun createRestoreEnterPinViewController(): RestoreEnterPinViewController {
        val instance = this.provider.get() as RestoreEnterPinStore
        return RestoreEnterPinViewController(instance)
    }

    private fun createRestorePinPresenter(): RestorePinPresenter {
        // Each call asks the provider anew, so the presenter gets whatever router the provider
        // returns at that moment.
        val instance = this.provider.get() as Router3
        return RestorePinPresenter(instance)
    }
}
