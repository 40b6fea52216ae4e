/*
 * Binds ActionTypes.registration to a DataLoader whose effect is ActionEffectLambda4. That effect
 * receives the city-lookup use case, the resource manager, the session store and the argument 15,
 * and ResultMapper3.registration maps the results.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetCityByIdUseCase

import unnamed.ActionEffectLambda4
import unnamed.ActionTypes
import unnamed.DataLoader
import unnamed.ResourceManager
import unnamed.ResultMapper3
import unnamed.SessionStore

class RegistrationBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    getCityByIdUseCase: GetCityByIdUseCase,
    output: SessionStore
) : DataLoader(
    ActionTypes.registration,
    ActionEffectLambda4(getCityByIdUseCase, resourceManager, output, 15),
    ResultMapper3.registration
)
