/*
 * Registers the NEXT_SCREEN side effect, which selects actions with
 * ActionMatcherLambda.openCityScreenMatcher rather than a source key. Its handler,
 * ActionEffectLambda3, takes argument 12, then the city lookup use case, the presenter output, the
 * widget update use case and the authorization analytics use case, in that order.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase

import unnamed.ActionMatcherLambda
import unnamed.ActionTags
import unnamed.ActionEffectLambda3
import unnamed.PhoneAuthPresenter
import unnamed.SideEffect

internal class NextScreenSideEffect @Inject constructor(
    output: PhoneAuthPresenter,
    analyticsAuthorizationEventUseCase: AnalyticsAuthorizationEventUseCase,
    getCityByIdUseCase: GetCityByIdUseCase,
    updateWidgetDataUseCase: UpdateWidgetDataUseCase
) : SideEffect(
    ActionMatcherLambda.openCityScreenMatcher,
    ActionEffectLambda3(
        12,
        getCityByIdUseCase,
        output,
        updateWidgetDataUseCase,
        analyticsAuthorizationEventUseCase
    ),
    ActionTags.NEXT_SCREEN
)
