/*
 * Wraps the ScreenListener in a ListenWebViewAction and maps its output with
 * SecondaryActionMappers.screenMapper, giving an injectable action source with no behaviour of its
 * own.
 */
package ru.garrotor.fedfeaturemap.main.internal.store.actionsource

import javax.inject.Inject

import unnamed.BaseActionSource
import unnamed.ListenWebViewAction
import unnamed.ScreenListener
import unnamed.SecondaryActionMappers

class ScreenListenerActionSource @Inject constructor(
    screenListener: ScreenListener
) : BaseActionSource(
    action = ListenWebViewAction(screenListener, 27),
    mapper = SecondaryActionMappers.screenMapper
)
