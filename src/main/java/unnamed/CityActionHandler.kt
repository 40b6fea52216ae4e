/*
 * Handles an account action according to kind: 0 opens the account deactivation rules, and any
 * other value starts phone input for the authorized city.
 */
package unnamed

import ru.garrotor.fedfeatureaccount.deactivationrules.internal.presentation.view.DeactivationRulesScreen
import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

internal class CityActionHandler(
    private val useCase: GetAuthorizedCityUseCase,
    private val presenter: ProfileOutput,
    private val kind: Int
) : (ScreenState4, AdapterItemAction) -> Unit {

     override fun invoke(screenState: ScreenState4, item: AdapterItemAction) {
        when (kind) {

            0 -> {
                val url = useCase.getAuthorizedCity().urls.accountDeactivation
                // A non-blank URL opens in a web view titled with the rules string; a blank one
                // falls back to the native rules screen.
                if (url.isNotBlank()) (presenter as AccountActionHandler).accountAndWebViewMediator.send(ExternalAction(null, url, null, null, ProfileStringRes.profile_deactivating_rules_title))
                else (presenter as AccountActionHandler).router.navigateTo(DeactivationRulesScreen)
            }

            else -> {
                // The null-safe calls below let a null city or field fall back to the placeholder
                // string.
                val city = useCase.getAuthorizedCity()
                // presenter must be an AccountActionHandler, or this cast throws
                // ClassCastException.
                with(presenter as AccountActionHandler) {
                    accountAndAppMediator.send(
                        OpenInputPhoneScreen(city?.cityId ?: "Неизвестно", city?.cityTitle ?: "Неизвестно")
                    )
                }
            }
        }

    }

}
