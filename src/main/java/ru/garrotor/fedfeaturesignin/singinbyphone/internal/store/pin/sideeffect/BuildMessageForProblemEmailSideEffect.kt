/*
 * Registers a side effect on the BUILD_MESSAGE_PROBLEM_EMAIL key, tagged the same. Its handler,
 * BuildProblemEmailMessageEffect, gets three use cases: the authorized city, the last requested
 * pin-code info by phone and city id, and the pin-code request problem info. They are passed in
 * reverse of the constructor's parameter order, so keep both orders in mind when adding or
 * swapping a dependency.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.city.GetAuthorizedCityUseCase
import ru.galnelio.domain.usecase.info.GetInfoProblemRequestPinCodeUseCase
import ru.galnelio.domain.usecase.signin.GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase

import unnamed.ActionTags
import unnamed.BuildProblemEmailMessageEffect
import unnamed.SideEffect
import unnamed.SourceKeys

internal class BuildMessageForProblemEmailSideEffect @Inject constructor(
    getInfoProblemRequestPinCodeUseCase: GetInfoProblemRequestPinCodeUseCase,
    getLastRequestedPinCodeInfoByPhoneAndCityIdUseCase: GetLastRequestedPinCodeInfoByPhoneAndCityIdUseCase,
    authorizedCityUseCase: GetAuthorizedCityUseCase
): SideEffect(
    SourceKeys.BUILD_MESSAGE_PROBLEM_EMAIL,
    BuildProblemEmailMessageEffect(
        authorizedCityUseCase,
        getLastRequestedPinCodeInfoByPhoneAndCityIdUseCase,
        getInfoProblemRequestPinCodeUseCase
    ),
    ActionTags.BUILD_MESSAGE_PROBLEM_EMAIL
)
