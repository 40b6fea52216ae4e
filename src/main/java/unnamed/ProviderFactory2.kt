package unnamed

import javax.inject.Provider
import ru.galnelio.domain.usecase.city.GetActualCityUseCase
import ru.garrotor.fedfeaturemap.maplite.internal.presentation.store.actonsource.YandexMapStateActionSource

/**
 * id selects which module provider is called; any id other than 0 takes the second branch.
 */
class ProviderFactory2(
    val module: ZoneNumber,
    provider: Provider<*>,
    val id: Int
): ProviderAlias {
    /**
     * The provider's result is cast to the type the chosen module method needs.
     */
    val provider: Provider<*> = provider

    override fun get(): Any? {
        return when(id){
            0->module.provideMapStateActionSource(provider.get() as DeviceManager)
            else -> module.provideInternalMapStateActionSource(provider.get() as GetActualCityUseCase)
        }
    }
}


/** The lite map's city-driven map state source (id 1): the module hands the use case to it as is. */
fun ZoneNumber.provideInternalMapStateActionSource(getActualCityUseCase: GetActualCityUseCase) =
    YandexMapStateActionSource(getActualCityUseCase)

/**
 * The lite map's pin intersector (id 0): CalcMapIntersectSideEffect takes it first (SwitchingProvider10
 * 18). It needs nothing of the device.
 */
fun ZoneNumber.provideMapStateActionSource(deviceManager: DeviceManager) = PinIntersector()
