package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.sideeffect

import io.reactivex.Scheduler
import javax.inject.Inject
import javax.inject.Named

import ru.galnelio.domain.usecase.signin.RequestAuthPinCodeUseCase

import unnamed.ActionGetPinCode
import unnamed.ActionInputPinCode
import unnamed.PhoneState
import unnamed.RequestAuthPinCodeParams
import unnamed.QueryEffectStore

class GetPinCodeSideEffect @Inject constructor(
    useCase: RequestAuthPinCodeUseCase,
    @Named("UiScheduler") uiScheduler: Scheduler,
) : QueryEffectStore(
    { state: Any?, action: Any? -> action === ActionGetPinCode && (state as PhoneState).valid },
    // the pin code request result is delivered on the UI scheduler; the mask gives the ten digits
    // after +7, the request takes the whole number (as the pin screen shows it, "+7 (...")
    { state: Any?, _: Any? -> (state as PhoneState).let { useCase.buildUseCase(RequestAuthPinCodeParams("7" + it.phone, it.cityId)) }.map { ActionInputPinCode }.observeOn(uiScheduler) },
    { error: Any? -> error },
)
