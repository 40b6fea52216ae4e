/*
 * A factory whose len picks what get builds: 0 yields a formatter fed by the provider's use case,
 * and any other value yields an abonement source.
 */
package unnamed

import android.content.Context
import javax.inject.Provider
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class CityModuleFactory(module: AccountModule, provider: Provider<*>, len: Int) : Factory {
    val len: Int = len
    val module: AccountModule = module
    val provider: Provider<*> = provider

    override fun get(): Any {
        return when (len) {
            0 -> PlateNumberFormatter(provider.get() as GetAuthorizedCityUseCase)
            else -> AbonementSourceImpl()
        }
    }
}
