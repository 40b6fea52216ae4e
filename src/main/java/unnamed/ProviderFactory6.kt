package unnamed

import javax.inject.Provider
import ru.garrotor.fedfeaturemap.map.internal.presentation.viewcontroller.MapViewController
import ru.galnelio.domain.usecase.city.GetActualCityUseCase

/**
 * Provides the object chosen by [kind], built from the value of [provider].
 */
class ProviderFactory6(@JvmField val module: ComponentFactory2, @JvmField val provider: Provider<*>, @JvmField val kind: Int) : ProviderAlias {

  /**
   * Each call builds a new object from a fresh provider value; any kind other than 0 and 1 yields
   * an ActualCityStore.
   */
  override fun get(): Any = when(kind) {
    0 -> {
      val mapStore = provider.get() as BootstrappedStore
      // The view controller always gets a new helper built with 3.
      val helper = MultiStateHelper(3)
      module.run {
        MapViewController(mapStore, helper)
      }
    }
    1 -> {
      val deviceManager = provider.get() as DeviceManager
      // The map's pin intersector (CalcMapIntersectSideEffect's first dependency); it needs
      // nothing of the device.
      module.run {
        PinIntersector()
      }
    }
    else -> {
      val getActualCityUseCase = provider.get() as GetActualCityUseCase
      module.run {
        ActualCityStore(getActualCityUseCase)
      }
    }
  }
}
