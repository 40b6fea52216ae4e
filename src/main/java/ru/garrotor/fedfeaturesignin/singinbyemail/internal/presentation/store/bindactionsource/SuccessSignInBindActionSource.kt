/*
 * Binds ActionTypes.successSignIn to a DataLoader whose effect is ActionEffectLambda3. That effect
 * takes the argument 11 first, then the city-lookup use case, the session store, the widget-data
 * updater and the authorization analytics use case, and ResultMapper3.successSignIn maps the
 * results. The arguments are passed in a different order from the constructor's parameter order,
 * so reordering either list means checking the other.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.analytics.AnalyticsAuthorizationEventUseCase
import ru.galnelio.domain.usecase.city.GetCityByIdUseCase
import ru.galnelio.domain.usecase.widget.UpdateWidgetDataUseCase

import unnamed.ActionEffectLambda3
import unnamed.ActionTypes
import unnamed.DataLoader
import unnamed.ResultMapper3
import unnamed.SessionStore

class SuccessSignInBindActionSource @Inject constructor(
    output: SessionStore,
    analyticsAuthorizationEventUseCase: AnalyticsAuthorizationEventUseCase,
    getCityByIdUseCase: GetCityByIdUseCase,
    widgetUseCase: UpdateWidgetDataUseCase
) : DataLoader(
    ActionTypes.successSignIn,
    ActionEffectLambda3(
        11,
        getCityByIdUseCase,
        output,
        widgetUseCase,
        analyticsAuthorizationEventUseCase
    ),
    ResultMapper3.successSignIn
)
