/*
 * On ActionClickPrivacyPolicy, looks up the city for authRepository.cityId, read at click time,
 * and opens its privacy policy through the router only for a value the lookup yields.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetCityByIdUseCase

import unnamed.ActionClickPrivacyPolicy
import unnamed.CityStateSource
import unnamed.DataLoader
import unnamed.PhoneRouter

class ClickPolicyPrivacyBindActionSource @Inject constructor(
    output: PhoneRouter,
    authRepository: CityStateSource,
    getCityByIdUseCase: GetCityByIdUseCase
) : DataLoader(
    { it is ActionClickPrivacyPolicy },
    { _ -> getCityByIdUseCase.getCityById(authRepository.cityId).map { output.openPrivacyPolicy(it) } },
    { it }
)
