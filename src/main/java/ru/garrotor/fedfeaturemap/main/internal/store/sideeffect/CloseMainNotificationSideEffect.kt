/*
 * Handles each CloseMainNotificationAction by passing its id to
 * MarkNewsClosedUseCase.markNewsClosed and then answering with MainAction.NoAction, which the
 * mapper passes on unchanged.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.sideeffect

import javax.inject.Inject

import ru.galnelio.domain.usecase.news.MarkNewsClosedUseCase

import unnamed.MainAction
import unnamed.MainState
import unnamed.SideEffect

internal class CloseMainNotificationSideEffect @Inject constructor(
    markNewsClosedUseCase: MarkNewsClosedUseCase
) : SideEffect(
    filterAction = { it: Any? -> it is MainAction.CloseMainNotificationAction },
    action = { action: MainAction.CloseMainNotificationAction ->
        markNewsClosedUseCase.markNewsClosed(action.id)
        MainAction.NoAction
    },
    mapper = { it: Any? -> it }
)
