package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect

import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase

import unnamed.ActionGetPinCode
import unnamed.QueryEffectStore
import unnamed.TaskScheduler

class GetPinCodeSideEffect @Inject constructor(
    useCase: RequestAuthPinCodeUseCase,
    @Named("UiScheduler") uiScheduler: TaskScheduler,
) : QueryEffectStore(
    { it is ActionGetPinCode },
    // the pin code request result is delivered on the UI scheduler
    { action -> useCase(action).observeOn(uiScheduler) },
    { it },
)
