/*
 * Binds ActionTypes.signIn to a DataLoader that hands SingInByEmailUseCase to ActionEpic with the
 * argument 14 and maps the results through ResultMapper3.signIn.
 */
package ru.garrotor.fedfeaturesignin.singinbyemail.internal.presentation.store.bindactionsource

import javax.inject.Inject

import ru.garrotor.fedfeaturesignin.singinbyemail.internal.domain.usecase.SingInByEmailUseCase

import unnamed.ActionEpic
import unnamed.ActionTypes
import unnamed.DataLoader
import unnamed.ResultMapper3

class SingInBindActionSource @Inject constructor(
    singInByEmailUseCase: SingInByEmailUseCase
) : DataLoader(
    ActionTypes.signIn,
    ActionEpic(singInByEmailUseCase, 14),
    ResultMapper3.signIn
)
