/*
 * Side effect with no dependencies: its filter and handler both come from the SET_BUTTON_ENABLED
 * entries of ActionFilter2, and errors go through SET_BUTTON_ENABLED_MAPPER.
 */
package ru.garrotor.fedfeaturefeedback.feedback.internal.presentation.store.sideeffect

import javax.inject.Inject
import unnamed.ActionFilter2
import unnamed.QueryEffectStore
import unnamed.ResponseMapper

internal class SetButtonEnabledSideEffect @Inject constructor() :
    QueryEffectStore(
        filter = ActionFilter2.SET_BUTTON_ENABLED_FILTER,
        handler = ActionFilter2.SET_BUTTON_ENABLED_HANDLER,
        errorMapper = ResponseMapper.SET_BUTTON_ENABLED_MAPPER,
    )
