/*
 * Supplies a BankCardsViewController. Proxy 0 takes the controller from the provider and checks it
 * with CommonUtils.checkProvided. Any other value builds a new controller from a BankCardsStore
 * taken from the provider.
 */
package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturebankcard.internal.presentation.viewcontroller.BankCardsViewController

class ViewControllerProvider(
    private val module: BankCardsFactoryArgs,
    private val provider: Provider<*>,
    private val proxy: Int
) : BindingFactory<Any> {

  override fun get(): Any {
    return when(proxy) {
      0 -> {
        val controller = provider.get() as BankCardsViewController
        CommonUtils.checkProvided(controller)
        controller
      }
      else -> BankCardsViewController(provider.get() as BankCardsStore)
    }
  }
}
