/*
 * Decides whether a payment provider's page opens in an external browser, based on the authorized
 * city's pay feature settings.
 */
package ru.galnelio.domain.usecase.payment

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

class IsNeedOpenInExternalWebUseCase @Inject constructor(
    val getAuthorizedCityUseCase: GetAuthorizedCityUseCase
) {
    
    fun isNeedOpenInExternalWeb(provider: String, skService: String?, method: String): Boolean {
        val providersForBrowser = getAuthorizedCityUseCase.getAuthorizedCity().features.pay.providersForBrowser
        // Provider "ABC" with method "abc_card" and a null skService gives true. Any non-null
        // skService gives false. Only provider is lowercased, not method.
        return (providersForBrowser.contains(provider.lowercase()) ||
                method.contains(provider.lowercase())) &&
                skService == null
    }

    /** As [isNeedOpenInExternalWeb]: whether the payment page of [provider] opens in the browser. */
    operator fun invoke(provider: String, skService: String?, method: String): Boolean =
        isNeedOpenInExternalWeb(provider, skService, method)
}
