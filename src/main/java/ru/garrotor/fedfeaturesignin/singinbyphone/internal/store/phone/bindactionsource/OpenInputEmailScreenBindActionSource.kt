/*
 * Matches ActionOpenInputEmail and asks the router to open the email input screen; the third
 * lambda returns its argument unchanged.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.phone.bindactionsource

import javax.inject.Inject

import unnamed.ActionOpenInputEmail
import unnamed.DataLoader
import unnamed.PhoneRouter

class OpenInputEmailScreenBindActionSource @Inject constructor(
    output: PhoneRouter
) : DataLoader(
    { it is ActionOpenInputEmail },
    { _ -> output.openInputEmailScreen() },
    { it }
)
