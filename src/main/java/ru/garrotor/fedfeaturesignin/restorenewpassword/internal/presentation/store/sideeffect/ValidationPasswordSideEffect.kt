package ru.garrotor.fedfeaturesignin.restorenewpassword.internal.presentation.store.sideeffect

import javax.inject.Inject

import unnamed.PasswordAction
import unnamed.PasswordState
import unnamed.QueryEffectStore
import unnamed.QueryKeys
import unnamed.ResourceManager
import unnamed.ResultMappers

/** Валидация пароля
 * */

internal class ValidationPasswordSideEffect @Inject constructor(
    resourceManager: ResourceManager,
) : QueryEffectStore(
    filter = PasswordAction.Validation::class.java,
    effect = { _: PasswordState, action: PasswordAction.Validation ->
        action.fetch(resourceManager)
    },
    effectTag = ResultMappers.VALIDATION
)
