package ru.garrotor.fedfeatureaboutapp.aboutapp.internal.presentation.store.sideeffects

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase

import unnamed.AboutAppAction
import unnamed.AboutAppState
import unnamed.LicenseOutput
import unnamed.LicenseOutputEvent
import unnamed.QueryEffectStore
import unnamed.UIMarker
import unnamed.coreErrorMapper
import unnamed.filterOf
import unnamed.filterOfVM

/**
 * Resolves the authorized city first, then picks the URL matching the clicked item (for the phone,
 * a tel: URL of the shown support phone) and emits it as OpenUrl.
 */
internal class WebSiteOpenSideEffect @Inject constructor(
    output: LicenseOutput,
    getAuthorizedCityUseCase: GetAuthorizedCityUseCase,
) : QueryEffectStore(
    filter = filterOfVM<UIMarker>() and (
        filterOf(AboutAppAction.WebPortalClick)
            or filterOf(AboutAppAction.UserAgreementClick)
            or filterOf(AboutAppAction.PrivacyPolicyClick)
            or filterOf(AboutAppAction.TermsYandexClick)
            or filterOf(AboutAppAction.PhoneClick)
        ),
    effect = { state: Any?, action: Any? ->
        val city = getAuthorizedCityUseCase()
        val url = when(action as AboutAppAction) {
            AboutAppAction.WebPortalClick -> city.urls.aboutApp
            AboutAppAction.UserAgreementClick -> city.urls.userAgreement
            AboutAppAction.PrivacyPolicyClick -> city.urls.privacyPolicy
            AboutAppAction.TermsYandexClick -> city.urls.mapsTermsOfUse
            // The phone click opens the dialer with the support phone that the button shows.
            AboutAppAction.PhoneClick -> "tel:" + (state as AboutAppState).phoneSubtitle
            else -> throw IllegalArgumentException("Url for action $action not found")
        }
        // Any action the filter lets through but the when does not list throws, and the error goes
        // to coreErrorMapper.
        output.accept(LicenseOutputEvent.OpenUrl(url = url))
    },
    errorMapper = coreErrorMapper()
)
