/*
 * Binds the SEND_PROBLEM_BY_EMAIL source key to a ProblemEmailEpic, which is given the injected
 * ResourceManager and the PhoneAuthPresenter output. The binding is tagged SEND_PROBLEM_BY_EMAIL.
 */
package ru.garrotor.fedfeaturesignin.singinbyphone.internal.store.pin.bindactionsource

import javax.inject.Inject

import unnamed.ActionTags
import unnamed.BindActionSource
import unnamed.ProblemEmailEpic
import unnamed.PhoneAuthPresenter
import unnamed.ResourceManager
import unnamed.SourceKeys

internal class SendProblemByEmailBindActionSource @Inject constructor(
    resourceManager: ResourceManager,
    output: PhoneAuthPresenter
) : BindActionSource(
    SourceKeys.SEND_PROBLEM_BY_EMAIL,
    ProblemEmailEpic(resourceManager, output),
    ActionTags.SEND_PROBLEM_BY_EMAIL
)
