/*
 * Picks a currency string from the authorized city's id: "astana" and "dushanbe" have their own
 * resources, and every other id gets the base national currency. The city is looked up on each
 * call.
 */
package unnamed

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class CurrencyResolver(
    val resourceManager: ResourceManager,
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) {
    fun getCurrency(): String {
        return when (getAuthorizedCityUseCase.getAuthorizedCity().cityId) {
            "astana" -> resourceManager.getString(StringRes.kzt_currency)
            "dushanbe" -> resourceManager.getString(StringRes.tj_currency)
            else -> resourceManager.getString(StringRes.base_national_currency)
        }
    }
}
