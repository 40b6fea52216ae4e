/*
 * On ActionClickUserAgreement, looks up the city for authRepository.cityId, read at click time,
 * and opens its user agreement through the router only for a value the lookup yields.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetCityByIdUseCase

import unnamed.ActionClickUserAgreement
import unnamed.CityStateSource
import unnamed.DataLoader
import unnamed.PhoneRouter

class ClickUserAgreementBindActionSource @Inject constructor(
    output: PhoneRouter,
    authRepository: CityStateSource,
    getCityByIdUseCase: GetCityByIdUseCase
) : DataLoader(
    { it is ActionClickUserAgreement },
    { _ -> getCityByIdUseCase.getCityById(authRepository.cityId).map { output.openUserAgreement(it) } },
    { it }
)
