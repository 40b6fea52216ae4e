/*
 * Hands out update checks as completables, each wrapping an AppUpdateOnSubscribe bound to this
 * repository and the given retry count.
 */
package ru.galnelio.data.repositoryimpl.appupdate

import javax.inject.Inject

import unnamed.AppUpdateOnSubscribe
import unnamed.CreateCompletable
import unnamed.UpdateChecker

class AppUpdateRepositoryImpl @Inject constructor() : UpdateChecker {
    val listeners = ArrayList<Any>()
    var retryCount: Int = 0

    fun createUpdateCompletable(retryCount: Int): CreateCompletable {
       return CreateCompletable(AppUpdateOnSubscribe(this, retryCount), 1)
    }
}
