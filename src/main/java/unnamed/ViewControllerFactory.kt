/*
 * Supplies one of two objects depending on providerIndex. Zero yields a RouterNavigator around the
 * Router3 from provider. Any other index yields a SuccessRestorePasswordEmailViewController around
 * a SuccessRestorePasswordPhoneStore.
 */
package unnamed

import javax.inject.Provider

import ru.garrotor.fedfeaturesignin.successrestoreemail.internal.presentration.viewcontroller.SuccessRestorePasswordEmailViewController

class ViewControllerFactory(
   private val module: ScreenModule,
   private val provider: Provider<*>,
   private val providerIndex: Int
) : ProviderAlias {
   override fun get(): Any = if (this.providerIndex != 0) {
      // The cast throws if provider supplies another type.
      val store: SuccessRestorePasswordPhoneStore = this.provider.get() as SuccessRestorePasswordPhoneStore
      this.module.javaClass
      SuccessRestorePasswordEmailViewController(store)
   } else {
      val router: Router3 = this.provider.get() as Router3
      this.module.javaClass
      RouterNavigator(router)
   }
}
